/*
 * Delegates to ImageViewCompat, which sets the image tint list on all supported API levels.
 */
package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/**
 * Tints an image view's image.
 */
public abstract class ViewTint {
    public static void applyTint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
