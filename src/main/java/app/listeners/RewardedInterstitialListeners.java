/*
 * Offers attach and detach entry points for a rewarded interstitial adapter listener. Neither body
 * reads or stores its argument, so a call changes nothing and a null argument is accepted.
 */
package app.listeners;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

// Both hooks are no-ops.
public abstract class RewardedInterstitialListeners {
    
       public static void attachListener(final MaxRewardedInterstitialAdapterListener rewardedInterstitialAdapterListener) {
    }

    public static void detachListener(final MaxRewardedInterstitialAdapterListener rewardedInterstitialAdapterListener) {
    }

}
