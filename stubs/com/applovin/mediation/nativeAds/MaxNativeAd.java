// Stand-in for the AppLovin MAX ad SDK (ad service, not rebuilt): a loaded native ad.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
