/*
 * Process-wide slot, reached through a(), for the one pending ad-result listener.
 */
package theme.typany.com.themepkg.ads;

/** Where a late ad result goes; cleared when the activity that set it is destroyed, so that none reaches it. */
public class e {
    private static final e b = new e();
    public c a;

    public static e a() {
        return b;
    }
}
