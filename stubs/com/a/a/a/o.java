package com.a.a.a;

import android.content.Context;

import com.a.a.t;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/** Volley 1.2.1 under the name the app uses. */
public final class o {
    public static t a(Context context) {
        t queue = new t(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
