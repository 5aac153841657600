/*
 * Global layout listener that checks on every layout pass whether the countdown should be cleared.
 */
package app.ui;

import android.view.ViewTreeObserver;

import raltalix.addme.Main;

/**
 * Main's title layout listener: once the wait between posts is over (the countdown still showing),
 * it clears the countdown and turns the send button back on.
 */
public final class TitleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Main activity;

    public TitleLayoutListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // A non-empty title means a countdown is still on screen; after clearing it the length is
        // 0, so later passes do nothing.
        if (activity.timerExpired && activity.binding.titleView.length() > 0) {
            activity.binding.titleView.setText(null);
            activity.setButtonEnabled(true);
        }
    }
}
