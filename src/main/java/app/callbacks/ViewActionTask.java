/*
 * Defers a call that takes five arguments. The constructor stores them untyped together with a
 * mode, and run() casts them back and calls the static method that the mode selects. Modes 0 to 2
 * all call d_2.a. The cast applied to target3 (ShowError, CacheError or ClickError) decides at
 * compile time which overload runs, so the stored error object must have the type its mode
 * expects. Any mode other than 0 to 4 falls through to w4.b.
 */
package app.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.impl.de;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.w4;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ShowError;
import com.inmobi.media.f2;
import com.inmobi.media.h2;
import com.inmobi.media.h2$b$a;

/** Runs one of several deferred five-argument calls, chosen by the operation code. */
@SuppressWarnings({"RedundantSuppression", "InconsistentOverloads"})
public final  class ViewActionTask implements Runnable {

    // The mode comes last, after the five objects, and the objects keep their parameter order in
    // the fields.
    public ViewActionTask(
        final Object target0,
        final Object target1,
        final Object target2,
        final Object target3,
        final Object target4,
        final int mode
    ) {
        opCode = mode;
        this.target0 = target0;
        this.target1 = target1;
        this.target2 = target2;
        this.target3 = target3;
        this.target4 = target4;
    }

    public final int opCode;
    public final Object
        target0,
        target1,
        target2,
        target3,
        target4;

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0x0:
                com.chartboost.sdk.impl.d_2.a(
                    (Ad) target0,
                    (AdCallback) target1,
                    (String) target2,
                    (ShowError) target3,
                    (com.chartboost.sdk.impl.d_2) target4
                );
                return;
            case 0x1:
                com.chartboost.sdk.impl.d_2.a(
                    (Ad) target0,
                    (AdCallback) target1,
                    (String) target2,
                    (CacheError) target3,
                    (com.chartboost.sdk.impl.d_2) target4
                );
                return;
            case 0x2:
                com.chartboost.sdk.impl.d_2.a(
                    (Ad) target0,
                    (AdCallback) target1,
                    (String) target2,
                    (ClickError) target3,
                    (com.chartboost.sdk.impl.d_2) target4
                );
                return;
            case 0x3:
                h2$b$a.a(
                    (h2$b$a) target0,
                    (f2) target1,
                    (Handler) target2,
                    (h2.b) target3,
                    (WebView) target4
                );
                return;
            // Mode 4 passes target1 to target4 to MediationServiceImpl.a in slot order, after the
            // service itself.
            case 0x4:
                MediationServiceImpl.a(
                    (MediationServiceImpl) target0,
                    (de) target1,
                    (com.applovin.impl.mediation.g_2) target2,
                    (Activity) target3,
                    (com.applovin.impl.mediation.ads.a_2.a_3) target4
                );
                return;
            // Reached by mode 5 and by any other unlisted value, including negative ones.
            default: {
                w4.b(
                    (w4) target0,
                    (View) target1,
                    (FrameLayout) target2,
                    (ViewTreeObserver) target3,
                    (ViewTreeObserver.OnGlobalLayoutListener) target4
                );
                return;
            }
        }
    }

}
