/*
 * Reports one theme-list request's outcome to a weakly held handler. a(code, themes) sends what 0,
 * with the code as arg1 and the themes as obj, which is null on failures. Nothing is sent once the
 * handler is collected.
 */
package theme.typany.com.themepkg.Utils;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;

import theme.typany.com.themepkg.c.a;

/** One theme-list request: sends its result code as arg1, and the themes as obj, to the handler. */
public class q {
    public static final int themeList = 0, request_failed = 1, request_Timeout = 2, request_Error = 3, parse_error = 4,
            emptyThemelist = 5, can_not_pass_ad_check = 6, preEmpty_core_not_match = 7;
    public WeakReference<Handler> c;

    void a(int code, List<a> themes) {
        Handler handler = c.get();
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(0, code, 0, themes));
        }
    }
}
