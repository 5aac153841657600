/*
 * Runnable that either refreshes the title or switches Main's pager to the given tab.
 */
package app.tasks;

import raltalix.addme.Main;

/**
 * Posted once Main's pager is laid out: opens the saved tab, whose selection loads its feed, or loads
 * the first tab's feed when that is the saved one.
 */
public final class TabScrollTask implements Runnable {
    public final Main activity;
    public final int position;
    public final int mode;

    public TabScrollTask(Main activity, int position, int mode) {
        this.activity = activity;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Setting the page already shown triggers no selection, so that case calls updateTitle
        // directly.
        if (activity.binding.pager.getCurrentItem() == position) activity.updateTitle();
        else activity.binding.pager.setCurrentItem(position);
    }
}
