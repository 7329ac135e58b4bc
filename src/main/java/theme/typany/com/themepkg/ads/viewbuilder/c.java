/*
 * Builds a fresh text view on every call from a native ad. The view shows the ad's title on the
 * subclass's background colour, with one fixed text colour. Subclasses only choose the background.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import theme.typany.com.themepkg.ads.c.l;

/** Builds the view of a native ad in its network's colours. */
public abstract class c {
    private final Context a;
    private final int b;

    c(Context context, int colour) {
        a = context;
        b = colour;
    }

    public View a(l ad) {
        TextView view = new TextView(a);
        view.setText(ad.b);
        view.setBackgroundColor(b);
        view.setTextColor(0xFF212121);
        return view;
    }
}
