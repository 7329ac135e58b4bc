package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** universal-image-loader 1.9.5 under the name the app uses. */
public final class g_2 {
    final ImageLoaderConfiguration a;

    public g_2(i b, byte unused) {
        a = new ImageLoaderConfiguration.Builder(b.b).taskExecutor(b.c).taskExecutorForCachedImages(b.d)
                .memoryCache(b.o).diskCache(b.p).imageDownloader(b.r).imageDecoder(b.s)
                .defaultDisplayImageOptions(b.t).build();
    }
}
