package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Process;
import android.widget.AdapterView;

/**
 * Dialog cancel listener: passes the cancel on as an item
 * click at position -1, or, without a listener, finishes
 * the activity or kills the process.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AdapterView.OnItemClickListener onItemClickListener;
    public final Context context;

    public DialogCancelListener(final ItemClickListener onItemClickListener, final Context context) {
        this.onItemClickListener = onItemClickListener;
        this.context = context;
    }

    /**
     * A listener receives position and id -1 with null parent and view, so it must handle nulls.
     * Without one, an Activity context is finished; any other context kills the whole process.
     */
    @Override
    public void onCancel(final DialogInterface dialog) {
        if (this.onItemClickListener != null) {
            this.onItemClickListener.onItemClick(null, null, -1, -1);
        } else {
            if (this.context instanceof Activity) {
                ((Activity) this.context).finish();
            } else {
                Process.killProcess(Process.myPid());
            }
        }
    }
}
