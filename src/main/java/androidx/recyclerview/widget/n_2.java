package androidx.recyclerview.widget;

import app.ui.ItemListFragment;

/**
 * A feed's scroll listener: the buttons hide while the list moves and show again once it rests.
 */
public final class n_2 extends RecyclerView.OnScrollListener {
    public final ItemListFragment fragment;
    public final int mode;

    public n_2(ItemListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        fragment.mainActivity.refreshListener.updateFabVisibility(newState);
    }
}
