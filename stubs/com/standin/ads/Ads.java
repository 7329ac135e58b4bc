package com.standin.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/** Plain stand-in for the ad networks' SDKs, which are not rebuilt: a placeholder native ad at once and a placeholder banner a second later. */
public final class Ads {
    public static final String NETWORK = "ADMOB", TITLE = "Ad: placeholder native ad";

    public static View banner(Context context, Runnable onLoaded) {
        TextView banner = new TextView(context);
        banner.setText("Ad: placeholder banner");
        banner.setBackgroundColor(0xFFFFE082);
        banner.setTextColor(0xFF212121);
        new Handler(Looper.getMainLooper()).postDelayed(onLoaded, 1000);
        return banner;
    }

    /** Where a network would count the impression of a shown ad view. */
    public static void impression(View adView) {
    }
}
