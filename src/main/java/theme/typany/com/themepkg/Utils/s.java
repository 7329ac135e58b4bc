/*
 * Maps a Volley failure to a q code and reports it with no themes. TimeoutError gives
 * request_Timeout and NoConnectionError gives request_failed. Any other error, such as a server
 * error status, gives request_Error.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/** Turns a failed theme-list request into its result code. */
public class s implements Response.ErrorListener {
    private final q a;

    public s(q request) {
        a = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        a.a(error instanceof TimeoutError ? q.request_Timeout
                : error instanceof NoConnectionError ? q.request_failed : q.request_Error, null);
    }
}
