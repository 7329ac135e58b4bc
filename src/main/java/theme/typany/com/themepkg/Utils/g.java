/*
 * Pingback events from every caller collect in one list held by the singleton. a(Context) creates
 * the singleton once, and a() returns null before that. a(m) records an event and sends at once
 * only when MainActivity.mImmediatlySendPingBack is set. b() does nothing without events or
 * without MainActivity.mQueue; otherwise it sends everything in one GET, with the theme id as uid
 * and c's parameters.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

import theme.typany.com.themepkg.MainActivity;

/** Pingback: records events and sends them to the service. */
public class g {
    private static g a;
    private final Context b;
    private final List<m> d = new ArrayList<>();

    private g(Context context) {
        b = context;
    }

    public static void a(Context context) {
        if (a == null) {
            a = new g(context);
        }
    }

    public static g a() {
        return a;
    }

    public void a(m event) {
        d.add(event);
        if (MainActivity.mImmediatlySendPingBack) {
            b();
        }
    }

    /** Sends what is recorded; what fails to arrive is kept for the next call. */
    public void b() {
        if (d.isEmpty() || MainActivity.mQueue == null) {
            return;
        }
        // The batch is copied and the list cleared before the request, so events recorded while it
        // is in flight are not sent twice. Events a and f give events=a,f, each written by its
        // constant's name.
        final List<m> sent = new ArrayList<>(d);
        d.clear();
        MainActivity.mQueue.add(new StringRequest(v.h + "/api/pingback?uid=" + v.d + "&" + new c(b).a() + "&events="
                + TextUtils.join(",", sent), null, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                d.addAll(0, sent);
            }
        }));
    }
}
