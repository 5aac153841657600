/*
 * Animator listener that sets the send button's enabled state as its show animation starts.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import raltalix.addme.Main;

/**
 * Listens to the send button's show animation: the shown button is enabled only when the wait
 * between posts is over.
 */
public final class SendButtonShowListener extends AnimatorListenerAdapter {
    public final Main activity;

    public SendButtonShowListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // timerExpired is read when the animation begins, so a wait still running leaves the
        // button visible but disabled.
        activity.setButtonEnabled(activity.timerExpired);
    }
}
