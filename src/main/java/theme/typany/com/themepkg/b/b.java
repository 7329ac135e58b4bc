/*
 * j also calls this with null after a finished download.
 */
package theme.typany.com.themepkg.b;

/** Told when an action of the main button failed: the message is toasted and the state chosen again. */
public interface b {
    void reset(String message);
}
