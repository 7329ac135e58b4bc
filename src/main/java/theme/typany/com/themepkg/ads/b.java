/*
 * Banner event callbacks; a_2 calls only l_, after adding the banner.
 */
package theme.typany.com.themepkg.ads;

/** Listens to the banner: loaded, failed, clicked. */
public interface b {
    void l_();

    void m_();

    void k_();
}
