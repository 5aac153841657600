/*
 * Grid item click handler shared by two screens and chosen by mode: mode 0 forwards the click to
 * MoreAppsActivity.handleItemClick, and any other mode stores the position as an icon index on
 * XSettings.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import raltalix.addme.XSettings;

import androidx.appcompat.app.AlertDialog;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public ItemClickListener(AppCompatActivity appCompatActivity, int i) {
        this.mode = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0:
                MoreAppsActivity.handleItemClick((MoreAppsActivity) this.activity, adapterView, i, j);
                return;
            default:
                // In this branch the activity must be an XSettings, or the cast throws
                // ClassCastException.
                XSettings settings = (XSettings) this.activity;
                settings.genIconIndex = i;
                // The chosen position is stored before applyColors runs, and the dialog is
                // dismissed only when XSettings holds a reference to one.
                settings.applyColors();
                AlertDialog dialog = settings.iconDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
