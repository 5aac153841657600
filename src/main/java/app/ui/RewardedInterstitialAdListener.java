/*
 * Reacts to some rewarded interstitial events by discarding the ad held in Main and asking Main to
 * load a new one. The loaded, displayed, hidden, video-started and rewarded callbacks leave the ad
 * alone. Each instance acts only on the rewardedAd field of the Main passed to it.
 */
package app.ui;

import androidx.annotation.NonNull;

import raltalix.addme.Main;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedInterstitialAd;

/**
 * Shared listener for all rewarded interstitial ad events:
 * on click, failure or completion it destroys the current ad
 * and calls {@link Main#loadRewardedAd()}.
 */
public final class RewardedInterstitialAdListener implements MaxRewardedAdListener {
    public final Main mainActivity;

    public RewardedInterstitialAdListener(final Main mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Destroys the ad before clearing the field, and clears the field before reloading, so Main
     * never keeps a reference to a destroyed ad. A null field is simply cleared.
     */
    public void destroyAndReload() {
        final MaxRewardedInterstitialAd rewardedAd = this.mainActivity.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
        this.mainActivity.rewardedAd = null;
        this.mainActivity.loadRewardedAd();
    }

    @Override
    public void onAdClicked(@NonNull final MaxAd ad) {
        this.destroyAndReload();
    }

    @Override
    public void onAdLoaded(@NonNull final MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(@NonNull final String adUnitId, @NonNull final MaxError error) {
        this.destroyAndReload();
    }

    @Override
    public void onAdDisplayed(@NonNull final MaxAd ad) {
    }

    @Override
    public void onAdHidden(@NonNull final MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(@NonNull final MaxAd ad, @NonNull final MaxError error) {
        this.destroyAndReload();
    }

    @Override
    public void onRewardedVideoStarted(@NonNull final MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(@NonNull final MaxAd ad) {
        this.destroyAndReload();
    }

    @Override
    public void onUserRewarded(@NonNull final MaxAd ad, @NonNull final MaxReward reward) {
    }
}
