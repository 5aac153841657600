/*
 * Routes a view-tree pre-draw notification to one of two owners: kind 0 hands source to ld.f, any
 * other kind hands it to j3.a.
 */
package app.callbacks;

import android.view.ViewTreeObserver;

import com.chartboost.sdk.impl.ld;
import com.inmobi.media.j3;

/**
 * Custom {@link android.view.ViewTreeObserver.OnPreDrawListener}
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
	public final Object source;

    public PreDrawListener(final Object source, final int kind) {
		this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean onPreDraw() {
        // Returning false from onPreDraw cancels the current drawing pass, so the delegate decides
        // whether the frame is drawn; source must match kind or the cast throws.
        switch(kind) {
			case 0:
				return ld.f((ld) source);
			default:
				return j3.a((j3) source);
		}
    }
}
