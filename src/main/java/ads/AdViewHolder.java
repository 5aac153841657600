/*
 * Holds the views of one native ad row in a feed list, together with the ad state loaded into it.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.card.MaterialCardView;

import raltalix.addme.R;

/**
 * A feed's ad row (layout recycler_ad_main): the frame the native ad goes into, its loading view and
 * the ad label shown with it.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout adFrame;
    public final View loadingView, errorView;
    public MaxNativeAdLoader adLoader;
    public MaxNativeAdView adView;
    /**
     * Set true by NativeAdViewListener once an ad has been placed in adFrame.
     */
    public boolean loaded;

    public AdViewHolder(MaterialCardView card) {
        super(card);
        adFrame = card.findViewById(R.id.adFrame);
        loadingView = card.findViewById(R.id.adLoading);
        // errorView is bound to the view with id adLabel.
        errorView = card.findViewById(R.id.adLabel);
    }
}
