/*
 * Drives the Main activity's banner ad view from its load and display callbacks, showing or hiding
 * the view through the activity's binding, and requests a fresh ad after each click.
 */
package app.ui;

import android.view.View;

import raltalix.addme.Main;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * The banner is shown when it loads or displays and hidden on any load or
 * display failure.
 */
public final class BannerAdListener implements MaxAdViewAdListener {
    public final Main activity;

    public BannerAdListener(Main main) {
        this.activity = main;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // A click starts a new load on the same view, so the next banner arrives through
        // onAdLoaded or onAdLoadFailed.
        this.activity.binding.adView.loadAd();
    }

    /**
     * Collapse, expand and hide events change nothing.
     */
    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.activity.binding.adView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        this.activity.binding.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        this.activity.binding.adView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        this.activity.binding.adView.setVisibility(View.VISIBLE);
    }
}
