/*
 * Keeps the last view passed to a(View) and reports impressions for it. Before a view is set, a()
 * does nothing.
 */
package theme.typany.com.themepkg.ads;

import android.view.View;

import com.standin.ads.Ads;

/** Tracks the view a native ad is shown in. */
public class f {
    public View c;

    public void a(View adView) {
        c = adView;
    }

    /** Reports the tracked view's impression. */
    public void a() {
        if (c != null) {
            Ads.impression(c);
        }
    }
}
