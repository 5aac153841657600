/*
 * Wraps a post item binding for one RecyclerView row. When a click listener is given, taps on both
 * the card and the action button go to that one listener.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.PostItemBinding;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final PostItemBinding binding;

    public AppViewHolder(PostItemBinding postItemBinding, View.OnClickListener onClickListener) {
        super(postItemBinding.root);
        this.binding = postItemBinding;
        if (onClickListener != null) {
            postItemBinding.card.setOnClickListener(onClickListener);
            postItemBinding.actionButton.setOnClickListener(onClickListener);
        }
    }
}
