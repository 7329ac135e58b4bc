/*
 * Holds a URL and, when its span is tapped, starts a view intent for that URL using the tapped
 * view's context, so no activity reference is kept.
 */
package theme.typany.com.themepkg.UI;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** A tappable span that opens its URL. */
public class g extends ClickableSpan {
    private final String a;

    public g(String url) {
        a = url;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(a)));
    }
}
