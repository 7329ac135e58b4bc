package com.b.a.c;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

/** universal-image-loader 1.9.5 under the name the app uses. */
public class g implements Comparator<String> {
    private final Comparator<String> a = MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String left, String right) {
        return a.compare(left, right);
    }
}
