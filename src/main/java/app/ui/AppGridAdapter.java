/*
 * Builds each grid cell in code, a vertical layout with an icon above a centred label. Recycled
 * cells are reused through the RowViews kept in their tag, so only the text and image are set
 * again.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ads.AppUtils;

import raltalix.addme.AppCatalog;

/**
 * The "Support my apps" grid's adapter: one cell per AppCatalog entry, its icon above its label.
 */
public final class AppGridAdapter extends BaseAdapter {
    public final Context context;

    public AppGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return AppCatalog.apps.length;
    }

    @Override
    public Object getItem(int position) {
        return AppCatalog.apps[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, and entries are read straight from the AppCatalog.apps
        // array.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        // A new cell is built only when there is nothing to recycle; a recycled cell already
        // carries its RowViews tag.
        if (cell == null) {
            final LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            final AppCompatImageView icon = new AppCompatImageView(context);
            final AppCompatTextView label = new AppCompatTextView(context);
            label.setGravity(Gravity.CENTER);
            layout.addView(icon);
            layout.addView(label);
            // RowViews takes the label first, then the icon.
            layout.setTag(new RowViews(label, icon));
            cell = layout;
        }
        // Both paths reach this point with the tag set, so each call only sets the text and image
        // again.
        final RowViews views = (RowViews) cell.getTag();
        final IconEntry app = AppCatalog.apps[position];
        views.textView.setText(app.label);
        // iconIndex indexes AppUtils.iconIds, so it must lie within that array's bounds.
        views.iconView.setImageResource(AppUtils.iconIds[app.iconIndex]);
        return cell;
    }
}
