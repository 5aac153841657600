/*
 * Holds the text view and icon view of one list row. The fields use the base widget types, while
 * the constructor requires the AppCompat ones.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class RowViews {
    public final TextView textView;
    public final ImageView iconView;

    public RowViews(final AppCompatTextView textView, final AppCompatImageView iconView) {
        this.textView = textView;
        this.iconView = iconView;
    }
}
