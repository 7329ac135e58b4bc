package com.a.a;

import com.android.volley.Request;
import com.android.volley.Response;

/** Volley 1.2.1 under the name the app uses. */
public abstract class q<T> extends Request<T> {
    /** Whether the answer may be cached. */
    public boolean h;

    public q(String url, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
    }
}
