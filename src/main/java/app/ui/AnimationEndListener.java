package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import databinding.FirstScreenBinding;

/**
 * On end, the overlay is hidden. Modes other than 0 then focus and click the Snap field, as
 * a tap would.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final FirstScreenBinding binding;
    public final int mode;

    public AnimationEndListener(FirstScreenBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.binding.contentLayout.setVisibility(View.GONE);
                return;
            default:
                binding.contentLayout.setVisibility(View.GONE);
                binding.snapInput.requestFocus();
                binding.snapInput.performClick();
                return;
        }
    }
}
