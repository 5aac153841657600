package app.ui;

import raltalix.addme.FeedAdapter;
import raltalix.addme.Main;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Main activity;
    public final List fragments;

    public PageChangeListener(Main main, List arrayList) {
        this.activity = main;
        this.fragments = arrayList;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // State 2 is ignored. Every other state is passed on, and state 0 shows the buttons.
        if (i != 2) {
            this.activity.refreshListener.updateFabVisibility(i);
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        Main main = this.activity;
        // An offset of 0 means a page has settled, so the buttons show. Between 0.1717 and 0.9717
        // they hide, and the bands at either end leave them unchanged.
        if (f == 0.0f) {
            main.refreshListener.updateFabVisibility(0);
        } else if (f >= 0.1717d && f <= 0.9717d) {
            main.refreshListener.updateFabVisibility(1);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        // The selected page index is saved under last_frag on every change.
        Main.prefs.edit().putInt("last_frag", i).apply();
        Main main = this.activity;
        ItemListFragment itemListFragment = main.currentTab;
        // The previous tab's adapter is given null items before currentTab moves on.
        if (itemListFragment != null) {
            FeedAdapter feedAdapter = itemListFragment.adapter;
            if (feedAdapter != null) {
                feedAdapter.submitItems(null, itemListFragment.gender);
            }
        }
        main.currentTab = (ItemListFragment) this.fragments.get(i);
        // Switching tabs resets the sort to 0 and checks the first add-menu item to match.
        main.sortOrder = 0;
        main.updateTitle();
        main.addMenu.getMenu().getItem(0).setChecked(true);
    }
}
