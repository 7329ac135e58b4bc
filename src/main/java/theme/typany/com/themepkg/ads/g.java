/*
 * A lazily created shared manager whose native ad info is read from Ads's constants, with a
 * tracker for the view that shows the ad.
 */
package theme.typany.com.themepkg.ads;

import com.standin.ads.Ads;

/** The native ad manager: holds the loaded native ad and its tracker. */
public class g {
    private static g d;
    public c.l a;
    public f b;

    public static g a() {
        if (d == null) {
            d = new g();
            d.a = new c.l(Ads.NETWORK, Ads.TITLE);
            d.b = new f();
        }
        return d;
    }
}
