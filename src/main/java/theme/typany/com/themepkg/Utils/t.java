/*
 * A Volley GET whose body is decoded as UTF-8 whatever charset the headers name and cached by the
 * response's cache headers. The result is handed to r, and failures reach s through the base
 * class.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;

/** The theme-list request. */
public class t extends Request<String> {
    private final r a;

    public t(q request, String url, r listener, s errorListener) {
        super(Method.GET, url, errorListener);
        a = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // This runs on Volley's network thread, so r receives a ready string on delivery.
        return Response.success(new String(response.data, StandardCharsets.UTF_8),
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        a.onResponse(response);
    }
}
