/*
 * Handles the outcome of loading one native ad for one feed row.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Puts a loaded native ad into its row and has the row bound again; a failed load leaves the row
 * without an ad so the next bind tries again.
 */
public final class NativeAdViewListener extends MaxNativeAdListener {
    public final AdItemScorer scorer;
    public final AdViewHolder holder;

    public NativeAdViewListener(AdItemScorer scorer, AdViewHolder holder) {
        this.scorer = scorer;
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
        // Clearing the frame first stops a row that loads again from stacking two ad views.
        holder.adFrame.removeAllViews();
        holder.adFrame.addView(adView);
        holder.loaded = true;
        // Reports through the scorer's AdCallbackHub; in mode 18 that makes the feed adapter bind
        // this holder's row again.
        scorer.owner.onResult(false, holder);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // Only adView is cleared, so loaded keeps its earlier value.
        holder.adView = null;
    }
}
