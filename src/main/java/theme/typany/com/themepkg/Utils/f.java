/*
 * Plain holder filled by e: a is the width, b the height, c the density.
 */
package theme.typany.com.themepkg.Utils;

/** The screen's width and height in pixels and its density. */
public class f {
    public int a, b;
    public float c;
}
