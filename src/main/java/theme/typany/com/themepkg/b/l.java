/*
 * Install state: a tap starts a view intent on v.e's file URI with the APK MIME type. j reaches
 * the same action through super once its download is done.
 */
package theme.typany.com.themepkg.b;

import android.content.Intent;
import android.net.Uri;

import neon.technology.robot.typany.u8000000546.R;
import theme.typany.com.themepkg.Utils.v;

/** The keyboard APK is downloaded: a tap opens the package installer on it. */
public class l extends d {
    public l() {
        super(R.string.install, R.string.install_intro);
    }

    l(int label, int intro) {
        super(label, intro);
    }

    @Override
    void a(a button) {
        button.a(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(v.e), "application/vnd.android.package-archive"));
    }
}
