package com.b.a.c;

import com.nostra13.universalimageloader.utils.L;

/** universal-image-loader 1.9.5 under the name the app uses. */
public final class e {
    public static void c(String message) {
        L.w(message);
    }
}
