/*
 * Bundles an interstitial callback and an interstitial with a selector, so that one t7 static call
 * can run later as a Runnable: 0 calls t7.a and 1 calls t7.b.
 */
package app.callbacks;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.t7;

/** Runs one of the interstitial callback notifications, chosen by {@code kind}. */
public final class InterstitialRunnable implements Runnable {
    public final InterstitialCallback callback;
	public final int kind;
    public final Interstitial interstitial;

    public InterstitialRunnable(final InterstitialCallback callback, final Interstitial interstital, final int kind) {
		this.kind = kind;
		this.callback = callback;
        this.interstitial = interstital;
    }

    @Override
    public final void run() {
		switch(kind) {
			case 0:
				t7.a(callback, interstitial);
				break;
			case 1:
				t7.b(callback, interstitial);
				break;
			// Every value other than 0 and 1, including negative ones, calls t7.c.
			default:
				t7.c(callback, interstitial);
				break;
		}
    }
}
