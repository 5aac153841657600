package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import databinding.FirstScreenBinding;

/**
 * On end, the overlay is hidden (GONE, 8). Modes other than 0 then focus and click clickTarget, as
 * a tap would.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final FirstScreenBinding holder;
    public final int mode;

    public AnimationEndListener(FirstScreenBinding binding, int i) {
        this.mode = i;
        this.holder = binding;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.holder.contentLayout.setVisibility(8);
                return;
            default:
                FirstScreenBinding binding = this.holder;
                binding.contentLayout.setVisibility(8);
                binding.snapInput.requestFocus();
                binding.snapInput.performClick();
                return;
        }
    }
}
