package androidx.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import raltalix.addme.Main;

/**
 * Listens to the send button's show animation: the shown button is enabled only when the wait
 * between posts is over.
 */
public final class s_2 extends AnimatorListenerAdapter {
    public final Main activity;
    public final int mode;

    public s_2(Main activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.setButtonEnabled(activity.timerExpired);
    }
}
