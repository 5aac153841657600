/*
 * Wraps one deferred call as a Runnable. A constructor records an operation code and three
 * argument objects. Later, run() switches on that code, casts the objects to the types the
 * selected call expects, and invokes one static helper, or runs one of two inline branches that
 * load emoji font configuration or fill a form. The objects are stored untyped, so the caller must
 * pair each code with arguments of the matching runtime types. A mismatch shows up only as a
 * ClassCastException when run() executes. All fields are final, so an instance built on one thread
 * always performs the same call wherever it is later run.
 */
package app.callbacks;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.emoji2.text.p_2;

import raltalix.addme.FirstScreen;

import com.applovin.impl.sdk.network.b;
import com.applovin.sdk.AppLovinPostbackListener;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.d6;
import com.inmobi.media.f2;
import com.inmobi.media.fb;
import com.inmobi.media.h2;
import com.inmobi.media.ib;
import com.inmobi.media.o8;
import com.inmobi.media.pd;
import com.inmobi.media.qe;
import com.inmobi.media.rc;
import com.inmobi.media.tc;
import com.inmobi.media.w6;
import com.inmobi.media.w8;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import ads.AddItem;

import common.CompatSupport;

import functions.Callback;
import functions.ResultCallback;


import startup.BackgroundLoader;

import databinding.FirstScreenBinding;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/** Runs one of several deferred three-argument calls, chosen by the operation code. */
@SuppressWarnings({"RedundantSuppression", "InconsistentOverloads", "ConstantConditions"})
public final class ActionTask implements Runnable {

    // Fixed to code 0x9. The key goes into target2, the map into target0 and the tc object into
    // target1, which is the slot order case 0x9 reads back when it calls rc.b(target2, target0,
    // target1).
    public ActionTask(final String mapKey, final Map map, final tc mapLooper) {
        opCode = 0x9;
        target2 = mapKey;
        target0 = map;
        target1 = mapLooper;
    }

    // General form: count becomes the operation code and the three objects keep their parameter
    // order. Any int outside 0x0 to 0x12 selects the form-restoring default branch.
    public ActionTask(final Object target0, final int count, final Object target1, final Object target2) {
        opCode = count;
        this.target0 = target0;
        this.target1 = target1;
        this.target2 = target2;
    }

    // Chooses the branch in run(). It is final, so one instance never switches to a different
    // call.
    public final int opCode;
    // The meaning of these argument slots depends on opCode. For example, code 0x4 reads them as
    // fb, w6 and JSONObject, while the default branch reads them as FirstScreen, AddItem and the
    // screen binding.
    public final Object target0, target1, target2;

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0x0:
                com.chartboost.sdk.impl.d_2.a((AdCallback) target0, (Ad) target1, (String) target2);
                return;
            case 0x1:
                com.inmobi.ads.controllers.a_2.a(
                    (com.inmobi.ads.controllers.a_2) target0,
                    (Callback) target1,
                    (ResultCallback) target2
                );
                return;
            case 0x2:
                com.inmobi.ads.controllers.e_2.r(
                    (com.inmobi.ads.controllers.a_2) target0,
                    (com.inmobi.ads.controllers.e_2) target1,
                    (InMobiAdRequestStatus) target2
                );
                return;
            case 0x3:
                d6.a((d6) target0, (ib) target1, (Context) target2);
                return;
            case 0x4:
                fb.a((fb) target0, (w6) target1, (JSONObject) target2);
                return;
            case 0x5:
                ((h2.b) null).a((f2) target0, (h2.b) target1, (Handler) target2);
                return;
            case 0x6:
                o8.a((o8) target0, (w8) target1, (ViewGroup) target2);
                return;
            case 0x7:
                pd.b((InMobiUnifiedIdInterface) target0, (JSONObject) target1, (Error) target2);
                return;
            case 0x8:
                qe.a((AdConfig.WebAssetCacheConfig) target0, (qe) target1, (Context) target2);
                return;
            case 0x9:
                rc.b((String) target2, (Map) target0, (tc) target1);
                return;
            case 0xA: {
                // Loads the emoji font metadata on the given executor and reports failures to the callback.
                BackgroundLoader loader = (BackgroundLoader) target0;
                CompatSupport callback = (CompatSupport) target1;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) target2;
                try {
                    // Everything from here on is inside the try, including the RuntimeException
                    // thrown for a null config. Any failure therefore ends in the catch block and
                    // is reported through the callback instead of propagating out of run().
                    p_2 config = CompatSupport.createFontConfig(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.o_2 repoLoader = config.a;
                    // The executor is written to h only while holding the monitor of
                    // repoLoader.f_3, and this write completes before config.a.h is called below.
                    synchronized (repoLoader.f_3) {
                        repoLoader.h = executor;
                    }
                    // Hands the callback and the same executor, wrapped in a k_2, to config.a.h.
                    // On this path the executor is left running; it is shut down only in the catch
                    // block.
                    config.a.h(new androidx.emoji2.text.k_2(callback, executor));
                } catch (Throwable e) {
                    // The callback receives the throwable first, and the executor is shut down
                    // afterwards, so it accepts no further tasks after a failed load.
                    callback.onLoadFailed(e);
                    executor.shutdown();
                }
                return;
            }
            case 0xB:
                b.f((b) target0, (com.applovin.impl.sdk.network.d_2) target1, (AppLovinPostbackListener) target2);
                return;
            case 0xC:
                AudioRendererEventListener.EventDispatcher.d(
                    (AudioRendererEventListener.EventDispatcher) target0,
                    (Format) target1,
                    (DecoderReuseEvaluation) target2
                );
                return;
            case 0xD:
                DrmSessionEventListener.EventDispatcher.e(
                    (DrmSessionEventListener.EventDispatcher) target0,
                    (DrmSessionEventListener) target1,
                    (Exception) target2
                );
                return;
            case 0xE:
                MediaSourceEventListener.EventDispatcher.e(
                    (MediaSourceEventListener.EventDispatcher) target0,
                    (MediaSourceEventListener) target1,
                    (MediaLoadData) target2
                );
                return;
            case 0xF:
                Util.d((ListenableFuture) target0, (SettableFuture) target1, (AsyncFunction) target2);
                return;
            case 0x10:
                // target2 is passed as a plain Object with no cast, so whatever was stored, null
                // included, reaches Util.b as is.
                Util.b((SettableFuture) target0, (Runnable) target1, target2);
                return;
            case 0x11:
                VideoRendererEventListener.EventDispatcher.i(
                    (VideoRendererEventListener.EventDispatcher) target0,
                    (Format) target1,
                    (DecoderReuseEvaluation) target2
                );
                return;
            case 0x12:
                Utils.e((Callable) target0, (Executor) target1, (TaskCompletionSource) target2);
                return;
            // Reached by any code not listed above, such as 0x13 and higher or a negative value,
            // not just one reserved number.
            default: {
                // Restores the saved option and texts into the form views.
                RadioGroup optionGroup = ((FirstScreen) target0).genderGroup;
                AddItem state = (AddItem) target1;
                // A true gender checks genderTrueRadio and a false one checks genderFalseRadio.
                // The RadioGroup is checked by view id, so only one of the two ends up selected.
                boolean secondOptionSelected = state.gender;
                FirstScreenBinding views = (FirstScreenBinding) target2;
                optionGroup.check((secondOptionSelected ? views.genderTrueRadio : views.genderFalseRadio).getId());
                String firstValue = state.description;
                // A null field leaves that input's current text untouched. Restoring an AddItem
                // with only instaName set changes only the insta input, besides the radio choice.
                if (firstValue != null) {
                    views.descrInput.setText(firstValue, TextView.BufferType.NORMAL);
                }
                String secondValue = state.instaName;
                if (secondValue != null) {
                    views.instaInput.setText(secondValue, TextView.BufferType.NORMAL);
                }
                String thirdValue = state.kikName;
                if (thirdValue != null) {
                    views.kikInput.setText(thirdValue, TextView.BufferType.NORMAL);
                }
                String fourthValue = state.lineName;
                if (fourthValue != null) {
                    views.lineInput.setText(fourthValue, TextView.BufferType.NORMAL);
                }
                String fifthValue = state.snapName;
                if (fifthValue != null) {
                    views.snapInput.setText(fifthValue, TextView.BufferType.NORMAL);
                }
                String sixthValue = state.telegramName;
                if (sixthValue != null) {
                    views.telegramInput.setText(sixthValue, TextView.BufferType.NORMAL);
                }
                return;
            }
        }
    }

}
