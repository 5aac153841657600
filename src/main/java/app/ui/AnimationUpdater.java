package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import databinding.FirstScreenBinding;

/**
 * Mode 0 fades the overlay in and scales the logo with it. Any other mode cross-fades the overlay
 * out and the form in. The animated value must be a Float.
 */
public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FirstScreenBinding binding;
    public final int mode;

    public AnimationUpdater(FirstScreenBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                binding.contentLayout.setAlpha(floatValue);
                // Scaling is applied only from 0.5 upward, so a value of 0.3 changes the alpha
                // alone.
                if (floatValue >= 0.5d) {
                    View view = binding.imageView;
                    view.setScaleX(floatValue);
                    view.setScaleY(floatValue);
                    return;
                }
                return;
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The two alphas always sum to 1, so a value of 0.25 gives the overlay 0.75.
                binding.contentLayout.setAlpha(1.0f - floatValue2);
                binding.scrollView.setAlpha(floatValue2);
                return;
        }
    }
}
