// Stand-in for the AppLovin MAX ad SDK (ad service, not rebuilt): the banner's listener.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
