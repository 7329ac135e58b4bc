package com.b.a.b.b;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/** universal-image-loader 1.9.5 under the name the app uses. */
public class a extends BaseImageDecoder {
    public a(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
