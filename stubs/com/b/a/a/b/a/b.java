package com.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/** universal-image-loader 1.9.5 under the name the app uses. */
public class b extends LruMemoryCache {
    public b(int maxSize) {
        super(maxSize);
    }
}
