/*
 * ViewPager listener for Main. It hides the floating buttons while a swipe is under way and shows
 * them at rest. On page selection it saves the page index, hands the old tab's adapter null items,
 * switches currentTab, and resets the sort order and the first menu check.
 */
package app.ui;

import raltalix.addme.FeedAdapter;
import raltalix.addme.Main;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Main activity;
    public final List fragments;

    public PageChangeListener(Main main, List fragments) {
        this.activity = main;
        this.fragments = fragments;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Settling is ignored. Every other state is passed on, and idle shows the buttons.
        if (state != ViewPager.SCROLL_STATE_SETTLING) {
            this.activity.refreshListener.updateFabVisibility(state);
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        Main main = this.activity;
        // Offset 0 means a page sits exactly in place, so the buttons show. Between 0.1717 and
        // 0.9717 they hide. Any other offset, such as 0.05, leaves them as they are.
        if (offset == 0.0f) {
            main.refreshListener.updateFabVisibility(0);
        } else if (offset >= 0.1717d && offset <= 0.9717d) {
            main.refreshListener.updateFabVisibility(1);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        Main.prefs.edit().putInt("last_frag", position).apply();
        Main main = this.activity;
        ItemListFragment itemListFragment = main.currentTab;
        if (itemListFragment != null) {
            FeedAdapter feedAdapter = itemListFragment.adapter;
            if (feedAdapter != null) {
                // The outgoing tab's adapter is given null items before currentTab moves to the
                // fragment at the new position.
                feedAdapter.submitItems(null, itemListFragment.gender);
            }
        }
        main.currentTab = (ItemListFragment) this.fragments.get(position);
        main.sortOrder = 0;
        main.updateTitle();
        main.addMenu.getMenu().getItem(0).setChecked(true);
    }
}
