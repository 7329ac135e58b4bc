/*
 * Native ad view builder that differs from a only in the background colour it passes.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.view.ViewGroup;

/** The view builder of the MOB_VISTA and FACEBOOK networks. */
public class b extends c {
    public b(Context context, ViewGroup container) {
        super(context, 0xFFE3F2FD);
    }
}
