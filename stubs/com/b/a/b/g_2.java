package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** universal-image-loader 1.9.5 under the name the app uses. */
public final class g_2 {
    final ImageLoaderConfiguration a;

    public g_2(i builder, byte unused) {
        // Drops writeLogs, which the library's builder applies, and i's other extra settings.
        a = new ImageLoaderConfiguration.Builder(builder.context).taskExecutor(builder.taskExecutor)
                .taskExecutorForCachedImages(builder.taskExecutorForCachedImages).memoryCache(builder.memoryCache)
                .diskCache(builder.diskCache).imageDownloader(builder.downloader).imageDecoder(builder.decoder)
                .defaultDisplayImageOptions(builder.defaultDisplayImageOptions).build();
    }
}
