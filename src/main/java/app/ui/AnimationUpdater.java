package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import raltalix.addme.FirstScreen;

import databinding.FirstScreenBinding;

/**
 * Mode 0 fades the overlay in and scales the view with it. Any other mode cross-fades the overlay
 * out and fadedInView in. The animated value must be a Float.
 */
public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FirstScreenBinding holder;
    public final int mode;

    public AnimationUpdater(FirstScreenBinding binding, int i) {
        this.mode = i;
        this.holder = binding;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FirstScreenBinding binding = this.holder;
        switch (this.mode) {
            case 0:
                int i = FirstScreen.DEFAULT_FLAG;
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
                int i2 = FirstScreen.DEFAULT_FLAG;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The two alphas always sum to 1, so a value of 0.25 gives the overlay 0.75.
                binding.contentLayout.setAlpha(1.0f - floatValue2);
                binding.scrollView.setAlpha(floatValue2);
                return;
        }
    }
}
