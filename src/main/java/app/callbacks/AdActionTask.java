/*
 * Holds an ad, its callback, a location string and a d_2 helper. When run, it hands all four to
 * one of two static d_2 methods, chosen by the mode given at construction and kept unchanged as
 * the operation code.
 */
package app.callbacks;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

/** Forwards an ad event to the callback; the mode picks which event. */
@SuppressWarnings({"RedundantSuppression", "InconsistentOverloads"})
public final class AdActionTask implements Runnable {

    public AdActionTask(
        final Ad ad,
        final AdCallback callback,
        final String location,
        final com.chartboost.sdk.impl.d_2 eventHelper,
        final int mode
    ) {
        opCode = mode;
        this.ad = ad;
        this.callback = callback;
        this.location = location;
        this.eventHelper = eventHelper;
    }

    public final int opCode;
    public final Ad ad;
    public final AdCallback callback;
    public final String location;
    public final com.chartboost.sdk.impl.d_2 eventHelper;

    @SuppressWarnings("AccessStaticViaInstance")
    @Override
    public final void run() {
        // Mode 0 calls d_2.a. Every other value, including negative ones, calls d_2.b with the
        // same four arguments in the same order.
        switch (this.opCode) {
            case 0x0:
                com.chartboost.sdk.impl.d_2.a(this.ad, this.callback, this.location, this.eventHelper);
                return;
            default:
                com.chartboost.sdk.impl.d_2.b(this.ad, this.callback, this.location, this.eventHelper);
                return;
        }
    }

}
