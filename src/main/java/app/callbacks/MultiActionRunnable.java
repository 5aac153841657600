/*
 * Defers one of about thirty SDK static calls into a Runnable, so a caller can hand it to a thread
 * or handler while the two arguments are captured now. kind picks the call, and first and second
 * are cast to the types that call takes, so the creator must pair them correctly or run throws
 * ClassCastException. Values 0 to 28 each have their own branch, and every other value reaches the
 * final one. The fields never change, so running an instance twice repeats the same call.
 */
package app.callbacks;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.chartboost.sdk.impl.qa;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.a_2$e;
import com.inmobi.ads.controllers.b;
import com.inmobi.media.a1_2;
import com.inmobi.media.b2;
import com.inmobi.media.b7;
import com.inmobi.media.b8;
import com.inmobi.media.b9;
import com.inmobi.media.c9;
import com.inmobi.media.e5;
import com.inmobi.media.f2;
import com.inmobi.media.h2;
import com.inmobi.media.h9;
import com.inmobi.media.i8;
import com.inmobi.media.ib;
import com.inmobi.media.ie;
import com.inmobi.media.j8;
import com.inmobi.media.k6;
import com.inmobi.media.kd;
import com.inmobi.media.l9;
import com.inmobi.media.n6;
import com.inmobi.media.q3;
import com.inmobi.media.rb;
import com.inmobi.media.s0_2;
import com.inmobi.media.tb;
import com.inmobi.media.v7;
import com.inmobi.media.w0$c;
import com.inmobi.media.z1_2;
import com.inmobi.media.zc;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import org.json.JSONObject;

/** Runs one of several SDK actions, chosen by {@code kind}, on two stored arguments. */
public final class MultiActionRunnable implements Runnable {
    /**
     * Usually the receiver or leading parameter of the chosen call, though some branches pass it
     * as a Context, listener or insets.
     */
    public final Object first;
    public final Object second;
	public final int kind;

    /**
     * Despite the parameter names callback and banner, every branch reads them only as first and
     * second, with types set by kind.
     */
    public MultiActionRunnable(final int kind, final Object callback, final Object banner) {
		this.kind = kind;
		this.first = callback;
        this.second = banner;
    }

    @Override
    public final void run() {
		switch(kind) {
			case 0:
				qa.a((StartCallback) first, (StartError) second);
				break;
			case 1:
				InMobiBanner.a((InMobiBanner) first, (j1.a_2) second);
				break;
			case 2:
				com.inmobi.ads.controllers.a_2.a((Context) first, (com.inmobi.ads.controllers.a_2) second);
				break;
			case 3:
				com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) first, (zc) second);
				break;
			case 4:
				com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) first, (JSONObject) second);
				break;
			case 5:
				a_2$e.a((i8) first, (com.inmobi.ads.controllers.a_2) second);
				break;
			case 6:
				b.a((b) first, (RelativeLayout) second);
				break;
			case 7:
				com.inmobi.ads.controllers.e_2.n((com.inmobi.ads.controllers.e_2) first, (AdMetaInfo) second);
				break;
			case 8:
				com.inmobi.ads.controllers.e_2.s((com.inmobi.ads.controllers.e_2) first, (zc) second);
				break;
			case 9:
				com.inmobi.ads.controllers.e_2.q((com.inmobi.ads.controllers.e_2) first, (byte[]) second);
				break;
			case 10:
				com.inmobi.ads.controllers.e_2.v((com.inmobi.ads.controllers.e_2) first, (com.inmobi.ads.banner.a_2) second);
				break;
			case 11:
				com.inmobi.ads.controllers.e_2.j((com.inmobi.ads.controllers.e_2) first, (String) second);
				break;
			case 12:
				a1_2.b((com.inmobi.media.g_2) first, (String) second);
				break;
			case 13:
				b7.a((b7) first, (Context) second);
				break;
			case 14:
				b8.a((b8) first, (ie) second);
				break;
			case 15:
				h2.a((f2) first, (e5) second);
				break;
			case 16:
				ib.a((ib) first, (String) second);
				break;
			case 17:
				// The only branch that passes first without a cast, so any object fits; second
				// must be a j8.
				j8.a(first, (j8) second);
				break;
			case 18:
				k6.a((k6) first, (h9) second);
				break;
			case 19:
				// Here second is the argument passed without a cast.
				kd.a((kd) first, second);
				break;
			case 20:
				l9.a((b9) first, (c9) second);
				break;
			case 21:
				n6.a((n6) first, (b2) second);
				break;
			case 22:
				// first is the WindowInsets and second the Context, so the receiver-first pattern
				// of most branches does not apply.
				q3.a((WindowInsets) first, (Context) second);
				break;
			case 23:
				rb.a((rb) first, (tb) second);
				break;
			case 24:
				s0_2.a((s0_2) first, (ApplicationExitInfo) second);
				break;
			case 25:
				v7.a((z1_2) first, (v7) second);
				break;
			case 26:
				w0$c.a((Context) first, (w0$c) second);
				break;
			case 27:
				InMobiSdk.c((SdkInitializationListener) first, (String) second);
				break;
			case 28:
				com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) first, (AppLovinAd) second);
				break;
			// Any kind from 29 up or below 0 ends here and needs a com.applovin.impl.adview.a_2
			// and a MotionEvent.
			default:
				com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) first, (MotionEvent) second);
				break;
		}
    }
}
