/*
 * Native ad view builder that passes its own background colour to c.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.view.ViewGroup;

/** The view builder of the ADMOB network. */
public class a extends c {
    public a(Context context, ViewGroup container) {
        super(context, 0xFFFFF8E1);
    }
}
