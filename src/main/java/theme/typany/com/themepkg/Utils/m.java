/*
 * Pingback event constants; g sends each one by its constant name.
 */
package theme.typany.com.themepkg.Utils;

/** The pingback events: keyboard app installed, not installed, theme shared, keyboard app missing with no direct download. */
public enum m {
    a, b, f, k
}
