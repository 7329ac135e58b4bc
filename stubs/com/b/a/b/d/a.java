package com.b.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/** universal-image-loader 1.9.5 under the name the app uses. */
public class a extends BaseImageDownloader {
    public a(Context context) {
        super(context);
    }
}
