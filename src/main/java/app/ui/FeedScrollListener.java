/*
 * Passes every scroll state change of a feed's list on to Main's refresh listener.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A feed's scroll listener: the buttons hide while the list moves and show again once it rests.
 */
public final class FeedScrollListener extends RecyclerView.OnScrollListener {
    public final ItemListFragment fragment;

    public FeedScrollListener(ItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The raw RecyclerView state (idle, dragging or settling) is passed on unchanged.
        fragment.mainActivity.refreshListener.updateFabVisibility(newState);
    }
}
