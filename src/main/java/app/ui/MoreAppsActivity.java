package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import raltalix.addme.AppCatalog;

import dialogs.ThemedDialogBuilder;

import java.util.Random;

public abstract class MoreAppsActivity extends AppCompatActivity {
    public static void handleItemClick(MoreAppsActivity moreAppsActivity, AdapterView adapterView, int i, long j) {
        // All-sentinel arguments mean the dialog was skipped or cancelled: do the real back navigation.
        if (j == -1 && i == -1 && adapterView == null) {
            moreAppsActivity.superOnBackPressed();
            return;
        }
        IconEntry[] apps = AppCatalog.apps;
        try {
            // Position i indexes AppCatalog.apps, and that entry's value becomes the Play Store
            // id. Any failure, such as a bad index or no app to handle the view intent, is ignored
            // and no back navigation happens.
            moreAppsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + AppCatalog.apps[i].value)).addFlags(268967936));
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onBackPressed() {
        ItemClickListener itemClickListener = new ItemClickListener(this, 0);
        IconEntry[] apps = AppCatalog.apps;
        DialogCancelListener dialogCancelListener = new DialogCancelListener(itemClickListener, this);
        // nextDouble is in [0, 1), so about 61.7% of back presses skip the dialog and take the
        // cancel path at once.
        if (new Random().nextDouble() < 0.617d) {
            dialogCancelListener.onCancel(null);
            return;
        }
        GridView gridView = new GridView(this);
        gridView.setAdapter(new AppGridAdapter(this));
        gridView.setNumColumns(3);
        gridView.setOnItemClickListener(itemClickListener);
        ThemedDialogBuilder themedDialogBuilder = new ThemedDialogBuilder(this);
        themedDialogBuilder.setView(gridView);
        themedDialogBuilder.setTitle("Support my apps");
        Dialog create = themedDialogBuilder.create();
        // Cancelling the dialog reaches the same listener as the skip path above, so both end the
        // same way.
        create.setOnCancelListener(dialogCancelListener);
        create.show();
    }

    /**
     * Lets the static handleItemClick run the default back behaviour, which the final
     * onBackPressed override above replaces.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
