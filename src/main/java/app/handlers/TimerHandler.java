/*
 * Handler that runs on the given looper and redraws the countdown from each message it receives.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import raltalix.addme.Main;

import java.util.Locale;

/**
 * Gets each countdown tick's remaining milliseconds: shows them as minutes and seconds in the
 * toolbar's title view and keeps the send button hidden until the wait is over.
 */
public final class TimerHandler extends Handler {
    public final Main activity;
    public final int mode;

    public TimerHandler(Main activity, Looper looper, int mode) {
        super(looper);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a Long, or the cast throws.
        final long left = (Long) msg.obj;
        // Example: 125000 ms gives 125000/60000 = 2 minutes and 125000/1000 % 60 = 5 seconds,
        // shown as 2:05.
        activity.binding.titleView.setText(String.format(Locale.US, "%d:%02d", left / 60000L, left / 1000L % 60L));
        activity.binding.sendButton.setVisibility(View.GONE);
    }
}
