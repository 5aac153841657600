/*
 * Picks one of four toast messages from two flags and shows it with the fragment's context.
 * ItemListFragment.showResultToast creates this object and runs it on the UI thread.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import raltalix.addme.Main;

/**
 * Run on the UI thread to show a toast with the result
 * of adding an account, and how long to wait before
 * posting again.
 */
public final class AccountResultToast implements Runnable {
    public final ItemListFragment fragment;
    public final boolean setupError;
    public final boolean complete;

    public AccountResultToast(final ItemListFragment fragment, final boolean setupError, final boolean complete) {
        this.fragment = fragment;
        this.setupError = setupError;
        this.complete = complete;
    }

    @Override
    public void run() {
        final Context context = this.fragment.context;
        // Both flags together take precedence over either flag alone, so this check has to stay
        // first.
        if (this.setupError && this.complete) {
            Toast.makeText(context, "Error loading items, please try again later! (Server exhausted)", Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.setupError) {
            Toast.makeText(context, "Please setup id for " + this.fragment.title + " in Settings!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String msg;
        if (this.complete) {
            // The wait text depends only on whether the first timer setting equals 50; any other
            // value, zero included, gives the thirty-minute text.
            msg = "Successfully added your account!! :)" +
                    "\nNow wait " + (Main.timerSettings[0] == 50 ? "1 minute" : "30 minutes") + " before posting again!";
        } else {
            msg = "Error adding your account!! :(";
        }
        // A success toast stays on screen longer than a failure toast.
        Toast.makeText(context, msg, this.complete ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
