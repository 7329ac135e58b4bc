package com.b.a.b.a;

/** universal-image-loader 1.9.5 under the name the app uses. */
public final class h {
    /** QueueProcessingType.LIFO's ordinal. */
    public static final int b = 1;
}
