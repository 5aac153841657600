// Stand-in for the AppLovin MAX ad SDK (ad service, not rebuilt): a rewarded interstitial that is ready once loaded and, shown, is displayed and hidden at once.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardedInterstitialAd {
    private MaxRewardedAdListener listener;
    private boolean ready;

    public MaxRewardedInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) listener.onAdLoaded(null);
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        if (listener != null) {
            // Never calls onUserRewarded, which the SDK calls once the user earns the reward.
            listener.onAdDisplayed(null);
            listener.onAdHidden(null);
        }
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
