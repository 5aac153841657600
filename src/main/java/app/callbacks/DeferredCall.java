/*
 * Wraps a deferred call that takes four arguments. A constructor stores an operation code and four
 * objects, and run() casts them back and forwards them to the static method that code selects.
 * Three constructors fix the code (0x1, 0xA and 0x6) and place their arguments into slots that do
 * not follow parameter order, because each case reads the slots in its own order. The general
 * constructor takes the code last. A mismatch between code and argument types shows up only as a
 * ClassCastException when run() executes.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.b5;
import com.applovin.impl.bc;
import com.applovin.impl.ob;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.impl.e3;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.b7;
import com.inmobi.media.ce;
import com.inmobi.media.de;
import com.inmobi.media.e5;
import com.inmobi.media.u6;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.Map;

import org.json.JSONObject;

/** Runs one of several deferred four-argument calls, chosen by the operation code. */
@SuppressWarnings({"RedundantSuppression", "InconsistentOverloads", "unchecked", "RawType"})
public final class DeferredCall implements Runnable {

    // Code 0x1 stores the callback in target1 and the two strings in target2 and target3. Case 0x1
    // reads them back as e3.a(target0, target2, target3, target1), restoring the parameter order.
    public DeferredCall(
        final e3 eing,
        final String appId,
        final String appSignature,
        final StartCallback startCallback
    ) {
        opCode = 0x1;
        target0 = eing;
        target2 = appId;
        target3 = appSignature;
        target1 = startCallback;
    }

    // The parameter names are shifted by one against the fields: event goes to target0, the
    // parameter named target0 to target1, target1 to target2, and target2 to target3. Callers must
    // pass the arguments in field order 0 to 3 for the chosen code.
    public DeferredCall(
        final Object event,
        final Object target0,
        final Object target1,
        final Object target2,
        final int opCode
    ) {
        this.opCode = opCode;
        this.target0 = event;
        this.target1 = target0;
        this.target2 = target1;
        this.target3 = target2;
    }

    // Code 0xA keeps the ImageView in target1 and the image string in target2, which is the slot
    // order case 0xA reads for ImageViewUtils.g.
    public DeferredCall(
        final com.applovin.impl.sdk.k_2 sdkInstance,
        final String image,
        final ImageView iconView,
        final Uri fallbackUri
    ) {
        opCode = 0xA;
        target0 = sdkInstance;
        target2 = image;
        target1 = iconView;
        target3 = fallbackUri;
    }

    // Code 0x6 puts the color string in target2 and the Activity in target3. Case 0x6 then passes
    // target3 before target2, which restores the parameter order.
    public DeferredCall(
        final b5 treeNode,
        final com.applovin.impl.adview.a_2 a1,
        final Activity activity,
        final String color
    ) {
        opCode = 0x6;
        target0 = treeNode;
        target1 = a1;
        target3 = activity;
        target2 = color;
    }

    // Final, so an instance always performs the call chosen at construction.
    public final int opCode;
    public final Object target0;
    public final Object target1;
    public final Object target2;
    public final Object target3;

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0x0:
                com.chartboost.sdk.impl.c_2.a(
                    (Ad) target0,
                    (com.chartboost.sdk.impl.c_2) target1,
                    (String) target2,
                    (String) target3
                );
                return;
            case 0x1:
                e3.a(
                    (e3) target0,
                    (String) target2,
                    (String) target3,
                    (StartCallback) target1
                );
                return;
            case 0x2:
                DefaultScheduler.b(
                    (DefaultScheduler) target0,
                    (TransportContext) target1,
                    (TransportScheduleCallback) target2,
                    (EventInternal) target3
                );
                return;
            case 0x3:
                b7.a(
                    (b7) target0,
                    (Context) target1,
                    (String) target2,
                    (u6) target3
                );
                return;
            case 0x4:
                ce.b(
                    (com.inmobi.media.e_2) target0,
                    (AdConfig) target1,
                    (de) target2,
                    (e5) target3
                );
                return;
            case 0x5:
                InMobiSdk.a(
                    (Context) target0,
                    (SdkInitializationListener) target1,
                    (String) target2,
                    (JSONObject) target3
                );
                return;
            case 0x6:
                b5.a(
                    (b5) target0,
                    (com.applovin.impl.adview.a_2) target1,
                    (Activity) target3,
                    (String) target2
                );
                return;
            case 0x7:
                bc.D(
                    (AppLovinAdViewEventListener) target0,
                    (AppLovinAd) target1,
                    (AppLovinAdView) target2,
                    (AppLovinAdViewDisplayErrorCode) target3
                );
                return;
            // The slots are read out of order here: target2 is the Context, target3 the observer
            // and target1 the ViewGroup. A caller using the general constructor must fill them in
            // that arrangement.
            case 0x8:
                ob.d(
                    (ob) target0,
                    (Context) target2,
                    (AppLovinFullscreenAdViewObserver) target3,
                    (ViewGroup) target1
                );
                return;
            case 0x9:
                // target2 is forwarded uncast, as a plain Object.
                com.applovin.impl.sdk.o_2.a(
                    (com.applovin.impl.sdk.o_2) target0,
                    (com.applovin.impl.sdk.o_2.b) target1,
                    target2,
                    (Map) target3
                );
                return;
            case 0xA:
                ImageViewUtils.g(
                    (com.applovin.impl.sdk.k_2) target0,
                    (String) target2,
                    (ImageView) target1,
                    (Uri) target3
                );
                return;
            case 0xB:
                com.applovin.impl.v_2.a(
                    (com.applovin.impl.v_2) target0,
                    (com.applovin.impl.v_2.b) target1,
                    (String) target2,
                    (String) target3
                );
                return;
            // Any code above 0xB or below 0 reaches this media-source dispatcher call, not only
            // one reserved value.
            default:
                MediaSourceEventListener.EventDispatcher.d(
                    (MediaSourceEventListener.EventDispatcher) target0,
                    (MediaSourceEventListener) target1,
                    (MediaSource.MediaPeriodId) target2,
                    (MediaLoadData) target3
                );
                return;
        }
    }

}
