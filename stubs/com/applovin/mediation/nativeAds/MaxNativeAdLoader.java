// Stand-in for the AppLovin MAX ad SDK (ad service, not rebuilt): loads into the given view and reports it
// loaded on the main thread once the caller is done, as a network load would.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;

public final class MaxNativeAdLoader {
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView adView) {
        final MaxNativeAdListener listener = this.listener;
        // Always succeeds with a null ad; onNativeAdLoadFailed is never called.
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(adView, null));
    }
}
