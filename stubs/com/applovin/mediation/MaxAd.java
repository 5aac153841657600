// Stand-in for the AppLovin MAX ad SDK (ad service, not rebuilt): a shown or loaded ad.
package com.applovin.mediation;

/**
 * Declares none of the SDK's getters, such as getAdUnitId.
 */
public interface MaxAd {
}
