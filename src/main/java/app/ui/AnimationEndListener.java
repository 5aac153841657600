package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import databinding.AdViewHolder;

/**
 * On end, the overlay is hidden (GONE, 8). Modes other than 0 then focus and click clickTarget, as
 * a tap would.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AdViewHolder holder;
    public final int mode;

    public AnimationEndListener(AdViewHolder adViewHolder, int i) {
        this.mode = i;
        this.holder = adViewHolder;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.holder.contentLayout.setVisibility(8);
                return;
            default:
                AdViewHolder adViewHolder = this.holder;
                adViewHolder.contentLayout.setVisibility(8);
                adViewHolder.snapInput.requestFocus();
                adViewHolder.snapInput.performClick();
                return;
        }
    }
}
