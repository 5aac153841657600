/*
 * Runs a countdown with one-second ticks that forwards the remaining milliseconds to the
 * activity's TimerHandler while the user stays active. Once idle time reaches
 * Main.timerSettings[1], it ends the shared Main.timer early. Both ending paths clear
 * purchaseVerified.
 */
package raltalix.addme;

import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;

import app.handlers.TimerHandler;

public final class CountdownTicker extends CountDownTimer {
    public final Main activity;


    public CountdownTicker(Main activity, long durationMillis) {
        super(durationMillis, 1000);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Counts as idle when the gap since lastActiveTime reaches timerSettings[1] in
        // milliseconds; a gap exactly equal to the limit already counts as expired.
        activity.timerExpired = (System.currentTimeMillis() - activity.lastActiveTime)
                >= Main.timerSettings[1];
        if (!activity.timerExpired) {
            if (activity.handler == null)
                activity.handler = new TimerHandler(activity, activity.getMainLooper(), 2);

            final Message msg = activity.handler.obtainMessage();
            msg.obj = millisUntilFinished;
            msg.sendToTarget();
        }
        if (activity.timerExpired && Main.timer != null) {
            activity.purchaseVerified = false;
            Main.timer.onFinish();
            Main.timer.cancel();
            Main.timer = null;
        }
    }

    @Override
    public final void onFinish() {
        activity.timerExpired = true;
        activity.purchaseVerified = false;
        activity.runOnUiThread(() -> activity.binding.sendButton.setVisibility(View.VISIBLE));
    }
}
