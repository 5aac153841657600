// Stand-in for the AppLovin MAX ad SDK (ad service, not rebuilt): a native ad view holding the binder's layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public final class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    /** The SDK's click hook for an ad's view. */
    public static void b(MaxNativeAd ad, View view) {
    }
}
