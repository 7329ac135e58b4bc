package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Plain stand-in for the loading-animation view, which no registry serves: a still view that show() and hide() toggle. */
public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows at once with no animation; the library's view animates.
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
