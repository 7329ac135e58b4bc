package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

/** universal-image-loader 1.9.5 under the name the app uses. */
public class f_2 extends ImageLoader {
    private static final f_2 b = new f_2();

    public static f_2 a() {
        return b;
    }

    public void a(g_2 configuration) {
        init(configuration.a);
    }
}
