/*
 * Packages one of two deferred calls as a Runnable. One is an ad-callback notification that
 * carries an int mode. The other is an Uploader step that carries an attempt number and a
 * completion Runnable. Each constructor fixes its own operation code, so the code always matches
 * the slot layout that constructor filled.
 */
package app.callbacks;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

/** Runs either an ad callback notification or an upload step. */
@SuppressWarnings({"RedundantSuppression", "InconsistentOverloads", "unchecked"})
public final class CallbackTask implements Runnable {

    public CallbackTask(
        final AdCallback callback,
        final Ad ad,
        final String location,
        final int mode
    ) {
        opCode = 0x0;
        target0 = callback;
        target1 = ad;
        target2 = location;
        // Here value holds the caller's mode; the second constructor reuses the same field for the
        // attempt number.
        value = mode;
    }

    public CallbackTask(
        final Uploader context,
        final TransportContext backendResponse,
        final int attemptNumber,
        final Runnable finalTaskCallback
    ) {
        opCode = 0x1;
        target0 = context;
        target1 = backendResponse;
        value = attemptNumber;
        // The final Runnable goes into target2, which run() casts back to Runnable as the last
        // argument of Uploader.i.
        target2 = finalTaskCallback;
    }

    public final int opCode;
    public final Object target0, target1, target2;
    public final int value;

    @SuppressWarnings("AccessStaticViaInstance")
    @Override
    public final void run() {
        switch (this.opCode) {
            case 0x0:
                com.chartboost.sdk.impl.d_2.a(
                    (AdCallback) target0,
                    (Ad) target1,
                    (String) target2,
                    value
                );
                return;
            // Code 1 is the only other value the constructors set, and it lands here.
            default:
                Uploader.i(
                    (Uploader) target0,
                    (TransportContext) target1,
                    value,
                    (Runnable) target2
                );
                return;
        }
    }

}
