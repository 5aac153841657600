/*
 * BaseAdapter that both supplies the swatches and shows them in a four-column GridView inside an
 * AlertDialog. The listener can be set before or after show, because it is read only when a swatch
 * is tapped. A null listener just closes the dialog.
 */
package colorpicker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import dialogs.ThemedDialogBuilder;

/**
 * A grid of colour swatches, the current colour ringed; a tap tells the listener and closes it.
 */
public final class ColorPickerDialog extends BaseAdapter {
    /**
     * Sixteen values fill four rows of the four-column grid, and a tapped position indexes this
     * array.
     */
    public static final int[] COLORS = {
            0xffffffff, 0xff9e9e9e, 0xff212121, 0xfff44336, 0xffe91e63, 0xff9c27b0, 0xff3f51b5, 0xff2196f3,
            0xff00bcd4, 0xff009688, 0xff4caf50, 0xffcddc39, 0xffffeb3b, 0xffff9800, 0xff795548, 0xff607d8b,
    };
    public final Context context;
    public final int pickerId;
    /**
     * Compared with each swatch to choose the thick ring, so it must equal an entry exactly to be
     * ringed.
     */
    public final int color;
    public ColorPickerListener listener;

    public ColorPickerDialog(Context context, int pickerId, int color) {
        this.context = context;
        this.pickerId = pickerId;
        this.color = color;
    }

    public AlertDialog show() {
        final GridView grid = new GridView(context);
        grid.setNumColumns(4);
        grid.setAdapter(this);
        // The click listener is attached after show because it needs the dialog in order to
        // dismiss it.
        final AlertDialog dialog = new ThemedDialogBuilder(context).setView(grid).show();
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onColorSelected(pickerId, COLORS[position]);
            dialog.dismiss();
        });
        return dialog;
    }

    @Override
    public int getCount() {
        return COLORS.length;
    }

    @Override
    public Object getItem(int position) {
        return COLORS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled swatch view is reused, but it gets a fresh drawable on every call.
        final View swatch = convertView != null ? convertView : new View(context);
        // 56 dp converted to pixels; for example, density 2.0 gives 112.
        final int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        swatch.setLayoutParams(new AbsListView.LayoutParams(size, size));
        final GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(COLORS[position]);
        // The ring is thicker for the current colour. With size 112 the stroke is 112/8 = 14 px
        // for the match and 112/28 = 4 px for the rest.
        shape.setStroke(size / (COLORS[position] == color ? 8 : 28), 0xff757575);
        swatch.setBackground(shape);
        return swatch;
    }
}
