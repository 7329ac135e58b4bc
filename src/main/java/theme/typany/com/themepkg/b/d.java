/*
 * Base of the button states: two string ids and the tap action that a calls.
 */
package theme.typany.com.themepkg.b;

/** A state of the main button: its label, its intro and what a tap does. */
public abstract class d {
    final int a, b;

    d(int label, int intro) {
        a = label;
        b = intro;
    }

    abstract void a(a button);
}
