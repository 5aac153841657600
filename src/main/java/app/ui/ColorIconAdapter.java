/*
 * Feeds a GridView one image view per entry of AppUtils.iconIds, tinted with a single color fixed
 * at construction. A new view is built only when the recycled view cannot be reused; otherwise the
 * recycled view just gets the icon for the new position.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;

import raltalix.addme.XSettings;

import ads.AppUtils;

import tint.ViewTint;

/**
 * GridView adapter showing the icon set, tinted
 * with the chosen color.
 */
public final class ColorIconAdapter extends BaseAdapter {
    public final int iconSize;
    public final ColorStateList tint;
    public final Context context;

    public ColorIconAdapter(final XSettings settings, final int tintColor) {
        // Converts eighty density-independent pixels to device pixels and truncates the result, so
        // a density of 2.75 gives 220.
        this.iconSize = (int) (80 * settings.getResources().getDisplayMetrics().density);
        this.tint = ColorStateList.valueOf(tintColor);
        this.context = settings;
    }

    @Override
    public int getCount() {
        return AppUtils.iconIds.length;
    }

    @Override
    public Object getItem(final int position) {
        return AppUtils.iconIds[position];
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // New views tag themselves, so a view recycled from this adapter is recognised by its own
        // tag. Any other convertView gets a fresh view.
        final Object existingTag = convertView != null ? convertView.getTag() : null;
        final AppCompatImageView reused = existingTag instanceof AppCompatImageView ? (AppCompatImageView) existingTag : null;

        AppCompatImageView iconView;
        View resultView;
        if (reused != null) {
            iconView = reused;
            resultView = convertView;
        } else {
            iconView = new AppCompatImageView(this.context);
            resultView = iconView;
            ViewTint.applyTint(iconView, this.tint);
            // Width fills the grid cell, height is the fixed iconSize, and adjustViewBounds lets
            // the image keep its proportions inside that box.
            iconView.setLayoutParams(new ViewGroup.LayoutParams(-1, this.iconSize));
            iconView.setAdjustViewBounds(true);
            resultView.setTag(resultView);
        }

        iconView.setImageResource((Integer) getItem(position));
        return resultView;
    }
}
