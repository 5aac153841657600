/*
 * Pairs the pull-to-refresh wrapper with its list; MainFeedTest reaches recyclerView through a
 * tab's binding, lays it out and reads its rows.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The views of a feed's layout (items).
 */
public final class ItemsBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    public ItemsBinding(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
