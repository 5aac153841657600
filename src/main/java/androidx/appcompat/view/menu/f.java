package androidx.appcompat.view.menu;

import android.view.ViewTreeObserver;

import raltalix.addme.Main;

/**
 * Main's title layout listener: once the wait between posts is over (the countdown still showing),
 * it clears the countdown and turns the send button back on.
 */
public final class f implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Main activity;
    public final int mode;

    public f(Main activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.timerExpired && activity.binding.titleView.length() > 0) {
            activity.binding.titleView.setText(null);
            activity.setButtonEnabled(true);
        }
    }
}
