// Stand-in for the AppLovin MAX ad SDK (ad service, not rebuilt): a banner view that reports each load as loaded, until destroyed.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

public final class MaxAdView extends FrameLayout {
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Succeeds at once with a null ad, unlike the SDK's network load.
        if (!destroyed && listener != null) listener.onAdLoaded(null);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
