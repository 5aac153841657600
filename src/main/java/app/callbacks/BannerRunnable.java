/*
 * Bundles a banner callback and a banner with a selector, so that one p1_2 static call can run
 * later as a Runnable; the fields are final, so each instance always makes the same call.
 */
package app.callbacks;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.p1_2;

/** Runs one of the banner callback notifications, chosen by {@code kind}. */
public final class BannerRunnable implements Runnable {
    public final BannerCallback callback;
	public final int kind;
    public final Banner banner;

    public BannerRunnable(final BannerCallback callback, final Banner banner, final int kind) {
		this.kind = kind;
		this.callback = callback;
        this.banner = banner;
    }

    @Override
    public final void run() {
		switch(kind) {
			case 0:
				p1_2.c(callback, banner);
				break;
			case 1:
				p1_2.d(callback, banner);
				break;
			case 2:
				p1_2.e(callback, banner);
				break;
			case 3:
				p1_2.a(callback, banner);
				break;
			// Every code other than 0 to 3, including negative ones, lands here and calls b.
			default:
				p1_2.b(callback, banner);
				break;
		}
    }
}
