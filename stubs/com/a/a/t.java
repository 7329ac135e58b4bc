package com.a.a;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

/** Volley 1.2.1 under the name the app uses. */
public class t extends RequestQueue {
    public t(Cache cache, Network network) {
        super(cache, network);
    }

    public void a(q<?> request) {
        add(request.setShouldCache(request.h));
    }
}
