/*
 * Gives one shared instance through a(). a(Context) reads the context's display metrics on every
 * call and returns a fresh f, so results follow the current configuration, such as after a
 * rotation.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Reads the screen's size. */
public class e {
    private static final e b = new e();

    public static e a() {
        return b;
    }

    public f a(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        f screen = new f();
        screen.a = metrics.widthPixels;
        screen.b = metrics.heightPixels;
        screen.c = metrics.density;
        return screen;
    }
}
