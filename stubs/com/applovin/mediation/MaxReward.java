// Stand-in for the AppLovin MAX ad SDK (ad service, not rebuilt): the reward of a rewarded ad.
package com.applovin.mediation;

/**
 * Declares no getLabel or getAmount, unlike the SDK's MaxReward.
 */
public interface MaxReward {
}
