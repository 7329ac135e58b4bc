/*
 * One suggested theme as r parses it from each list entry's name, preview and pkg.
 */
package theme.typany.com.themepkg.c;

/** One listed theme: its name, its preview image's URL and its store id. */
public class a {
    public final String a, b, c;

    public a(String name, String preview, String storeId) {
        a = name;
        b = preview;
        c = storeId;
    }
}
