/*
 * Builds the shared query fragment, for example pkg=<package>&lang=en&sdk=28, from the package
 * name, the default locale's language and the SDK level. It has no leading ampersand, so callers
 * add one.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/** The parameters every request to the service carries, from the app and the device. */
public class c {
    private final Context a;

    public c(Context context) {
        a = context;
    }

    public String a() {
        return "pkg=" + a.getPackageName() + "&lang=" + Locale.getDefault().getLanguage() + "&sdk=" + Build.VERSION.SDK_INT;
    }
}
