/*
 * Defers a call that takes one target object and a boolean. Each constructor records an operation
 * code, the target and the flag, and run() casts the target to the type its code expects. The two
 * constructors differ only in argument order and in whether the target is typed as an Ad.
 */
package app.dispatch;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.impl.og;
import com.applovin.impl.p1_2;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.material.internal.ViewUtils;
import com.inmobi.media.e4;
import com.inmobi.media.e9;

/** Runs one of several deferred calls that take a target and a boolean flag, chosen by the operation code. */
@SuppressWarnings({"RedundantSuppression", "InconsistentOverloads", "unchecked", "RawType", "CommentedOutCode"})
public final class DeferredAction implements Runnable {

    public DeferredAction(final int opCode, final Object target, final boolean flag) {
        this.opCode = opCode;
        this.target = target;
        this.flag = flag;
    }

    public DeferredAction(final boolean flag, final Ad ad, final int opCode) {
        this.opCode = opCode;
        this.flag = flag;
        this.target = ad;
    }

    public final int opCode;
    public final Object target;
    public final boolean flag;

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0x0:
                Banner.a(this.flag, (Banner) this.target);
                return;
            case 0x1:
                Interstitial.a(this.flag, (Interstitial) this.target);
                return;
            case 0x2:
                Rewarded.a(this.flag, (Rewarded) this.target);
                return;
            case 0x3:
                // Code 3 passes null as the middle argument and the flag third.
                e4.a((e4) this.target, null, this.flag);
                return;
            case 0x4:
                e9.y((e9) this.target, this.flag);
                return;
            case 0x5:
                og.k((og) this.target, this.flag);
                return;
            case 0x6:
                p1_2.a_2.f((p1_2.a_2) this.target, this.flag);
                return;
            case 0x7:
                AudioRendererEventListener.EventDispatcher.g(
                    (AudioRendererEventListener.EventDispatcher) this.target, this.flag
                );
                return;
            case 0x8:
                // Code 8 ignores the flag and needs only a View as the target.
                ViewUtils.requestFocusAndShowKeyboard((View) this.target);
                return;
            // Code 9 and higher, or any negative code, lands here. The flag is inverted, so true
            // stops the refresh indicator and false starts it.
            default:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.target;
                swipeRefreshLayout.setRefreshing(!this.flag);
                return;
        }
    }

}
