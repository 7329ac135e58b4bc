/*
 * Store state: a tap starts a view intent for the keyboard package's store page. It is the same
 * intent that v.i(Context) checks can be resolved.
 */
package theme.typany.com.themepkg.b;

import android.content.Intent;
import android.net.Uri;

import neon.technology.robot.typany.u8000000546.R;
import theme.typany.com.themepkg.Utils.v;

/** The keyboard app is missing or too old and can't be downloaded here: a tap opens its store page. */
public class g extends d {
    public g() {
        super(R.string.get, R.string.get_intro);
    }

    @Override
    void a(a button) {
        button.a(new Intent(Intent.ACTION_VIEW, Uri.parse(v.g + v.k)));
    }
}
