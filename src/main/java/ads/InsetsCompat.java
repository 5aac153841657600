/*
 * Thin static wrappers over platform calls that exist only from API 29: WindowInsets.Builder and
 * its inset setters, GradientDrawable.setPadding and View.saveAttributeDataForStyleable. Callers
 * must guard them with an SDK check, as VipDialog does before clearPadding.
 */
package ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class InsetsCompat {
    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void clearPadding(GradientDrawable d) {
        // Zeroes the drawable's own padding so it adds none to the view it backs.
        d.setPadding(0, 0, 0, 0);
    }

    public static void setStableInsets(WindowInsets.Builder b, Insets in) {
        b.setStableInsets(in);
    }

    public static void setSystemInsets(WindowInsets.Builder b, Insets in) {
        b.setSystemWindowInsets(in);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder b, Insets in) {
        b.setMandatorySystemGestureInsets(in);
    }

    public static void setTappableInsets(WindowInsets.Builder b, Insets in) {
        b.setTappableElementInsets(in);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder b, Insets in) {
        b.setSystemGestureInsets(in);
    }

    /**
     * Passes 0 as the default style attribute and behaviorAttr as the default style resource.
     */
    public static void saveStyleableLeading(CoordinatorLayout l, Context c, int[] attrs, AttributeSet set, TypedArray a, int behaviorAttr) {
        l.saveAttributeDataForStyleable(c, attrs, set, a, 0, behaviorAttr);
    }

    /**
     * Mirror of the leading variant: behaviorAttr goes in as the default style attribute and the
     * style resource is 0.
     */
    public static void saveStyleableTrailing(CoordinatorLayout l, Context c, int[] attrs, AttributeSet set, TypedArray a, int behaviorAttr) {
        l.saveAttributeDataForStyleable(c, attrs, set, a, behaviorAttr, 0);
    }
}
