/*
 * Creates a banner view through Ads and registers a listener in e that adds the banner to the
 * activity's adView, then tells b and d. The Ads callback looks up e's listener when it fires
 * rather than when it is created. A result that arrives after an activity clears e is therefore
 * dropped.
 */
package theme.typany.com.themepkg.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.standin.ads.Ads;

/** The banner manager: loads a banner into the activity's adView and tells its listeners. */
public class a_2 {
    public b c;
    public c d;
    private final Context a;

    public a_2(Context context) {
        a = context;
    }

    /** Starts loading the banner; true when one is on its way. */
    public boolean a() {
        final View banner = Ads.banner(a, new Runnable() {
            @Override
            public void run() {
                if (e.a().a != null) {
                    e.a().a.a(true);
                }
            }
        });
        // The context must be an Activity, because the listener casts it to find adView. The
        // callback always reports true.
        e.a().a = new c() {
            @Override
            public void a(boolean loaded) {
                ((LinearLayout) ((Activity) a).findViewById(R.id.adView)).addView(banner);
                if (c != null) {
                    c.l_();
                }
                if (d != null) {
                    d.a(loaded);
                }
            }
        };
        return true;
    }
}
