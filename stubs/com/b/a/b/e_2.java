package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** universal-image-loader 1.9.5 under the name the app uses. */
public class e_2 extends DisplayImageOptions.Builder {
    public DisplayImageOptions a() {
        return build();
    }
}
