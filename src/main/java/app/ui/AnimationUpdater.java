package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import raltalix.addme.FirstScreen;

import databinding.AdViewHolder;

/**
 * Mode 0 fades the overlay in and scales the view with it. Any other mode cross-fades the overlay
 * out and fadedInView in. The animated value must be a Float.
 */
public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AdViewHolder holder;
    public final int mode;

    public AnimationUpdater(AdViewHolder adViewHolder, int i) {
        this.mode = i;
        this.holder = adViewHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AdViewHolder adViewHolder = this.holder;
        switch (this.mode) {
            case 0:
                int i = FirstScreen.DEFAULT_FLAG;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                adViewHolder.contentLayout.setAlpha(floatValue);
                // Scaling is applied only from 0.5 upward, so a value of 0.3 changes the alpha
                // alone.
                if (floatValue >= 0.5d) {
                    View view = adViewHolder.imageView;
                    view.setScaleX(floatValue);
                    view.setScaleY(floatValue);
                    return;
                }
                return;
            default:
                int i2 = FirstScreen.DEFAULT_FLAG;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The two alphas always sum to 1, so a value of 0.25 gives the overlay 0.75.
                adViewHolder.contentLayout.setAlpha(1.0f - floatValue2);
                adViewHolder.scrollView.setAlpha(floatValue2);
                return;
        }
    }
}
