/*
 * Passes R.style.alert_dialog as AlertDialog.Builder's theme argument, so every dialog it builds
 * takes that style.
 */
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import raltalix.addme.R;

/**
 * An alert dialog builder in the app's dialog style.
 */
public final class ThemedDialogBuilder extends AlertDialog.Builder {
    public ThemedDialogBuilder(Context context) {
        super(context, R.style.alert_dialog);
    }
}
