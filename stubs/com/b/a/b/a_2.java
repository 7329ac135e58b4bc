package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

/** universal-image-loader 1.9.5 under the name the app uses. */
public final class a_2 {
    public static Executor a(int threadPoolSize, int threadPriority, int processingOrder) {
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority,
                QueueProcessingType.values()[processingOrder]);
    }

    public static DiskCache a(Context context, FileNameGenerator nameGenerator, long size, int fileCount) {
        return DefaultConfigurationFactory.createDiskCache(context, nameGenerator, size, fileCount);
    }
}
