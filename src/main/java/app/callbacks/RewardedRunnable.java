/*
 * Bundles a rewarded callback and a rewarded ad with a selector, so that one ha static call can
 * run later as a Runnable: 0 calls ha.a and 1 calls ha.b.
 */
package app.callbacks;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.ha;

/** Runs one of the rewarded-ad callback notifications, chosen by {@code kind}. */
public final class RewardedRunnable implements Runnable {
    public final RewardedCallback callback;
    public final Rewarded rewarded;
	public final int kind;
	
    public RewardedRunnable(final RewardedCallback callback, final Rewarded rewarded, final int kind) {
		this.kind = kind;
		this.callback = callback;
        this.rewarded = rewarded;
    }

    @Override
    public final void run() {
		switch(kind) {
			case 0:
				ha.a(callback, rewarded);
				break;
			case 1:
				ha.b(callback, rewarded);
				break;
			// Every value other than 0 and 1, including negative ones, calls ha.c.
			default:
				ha.c(callback, rewarded);
				break;
		}
    }
}
