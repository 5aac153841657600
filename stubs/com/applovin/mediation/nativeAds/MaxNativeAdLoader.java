// Stand-in for the AppLovin MAX ad SDK (ad service, not rebuilt): loads into the given view, which it reports as loaded.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public final class MaxNativeAdLoader {
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView adView) {
        if (listener != null) listener.onNativeAdLoaded(adView, null);
    }
}
