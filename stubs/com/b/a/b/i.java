package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

/** The builder of universal-image-loader 1.9.5's configuration, with its settings open to the app; g_2 hands them on. */
public class i {
    public Context context;
    public Executor taskExecutor, taskExecutorForCachedImages, taskDistributor;
    public boolean customExecutor, customExecutorForCachedImages, denyCacheImageMultipleSizesInMemory, writeLogs;
    /**
     * Set directly with no checks; the library's builder throws on a nonpositive cache size.
     */
    public int threadPriority = 3, threadPoolSize = 3, memoryCacheSize, diskCacheFileCount;
    /**
     * Null here; the library's builder defaults it to FIFO.
     */
    public QueueProcessingType tasksProcessingType;
    public long diskCacheSize;
    public MemoryCache memoryCache;
    public DiskCache diskCache;
    public FileNameGenerator diskCacheFileNameGenerator;
    public ImageDownloader downloader;
    public ImageDecoder decoder;
    public DisplayImageOptions defaultDisplayImageOptions;

    public i(Context context) {
        this.context = context.getApplicationContext();
    }
}
