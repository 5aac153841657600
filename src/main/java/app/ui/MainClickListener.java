/*
 * Click handler for Main whose mode picks the action: mode 1 shows a toast telling the user to
 * wait before posting again, and mode 0 and every other mode open the XSettings screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import raltalix.addme.Main;
import raltalix.addme.XSettings;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final Main activity;

    public MainClickListener(Main main, int i) {
        this.mode = i;
        this.activity = main;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        switch (this.mode) {
            case 0:
                // Mode 0 and the default branch start the same XSettings intent from the activity
                // context.
                context.startActivity(new Intent(context, XSettings.class));
                return;
            case 1:
                // The message depends only on whether timerSettings[0] is 50. Any other value
                // gives the 30 minutes text.
                Toast.makeText(context, "Wait until " + (Main.timerSettings[0] == 50 ? "1 minute is" : "30 minutes are") + " over, then you can post again!", Toast.LENGTH_LONG).show();
                return;
            default:
                context.startActivity(new Intent(context, XSettings.class));
                return;
        }
    }
}
