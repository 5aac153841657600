/*
 * Forwards one stored callback to one of four static entry points when run. Codes 0 and 1 go to
 * cc.c and cc.b, code 2 goes to c0_2.a, and every other value goes to c0_2.c.
 */
package app.callbacks;

import com.chartboost.sdk.impl.cc;
import com.inmobi.media.c0_2;

import functions.Callback;

/** Passes a callback to one of several listener entry points, chosen by the operation code. */
@SuppressWarnings("RedundantSuppression")
public final class ListenerAction implements Runnable {

    /**
     * The mode is stored as the operation code without a range check, so any out-of-range value
     * ends in the default branch.
     */
    public ListenerAction(final Callback callback, final int mode) {
        opCode = mode;
        target = callback;
    }

    public final int opCode;
    public final Callback target;

    @SuppressWarnings("AccessStaticViaInstance")
    @Override
    public final void run() {
        switch (this.opCode) {
            case 0x0:
                cc.c(this.target);
                return;
            case 0x1:
                cc.b(this.target);
                return;
            case 0x2:
                c0_2.a(this.target);
                return;
            default:
                c0_2.c(this.target);
                return;
        }
    }
}
