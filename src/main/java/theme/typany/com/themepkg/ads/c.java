/*
 * A one-method ad result callback, plus l, the native ad's network name and title.
 */
package theme.typany.com.themepkg.ads;

/** Listens to an ad result. */
public interface c {
    void a(boolean loaded);

    /** A native ad: its network's name and its title. */
    class l {
        public final String a, b;

        public l(String network, String title) {
            a = network;
            b = title;
        }
    }
}
