/*
 * Runnable posted to the VIP button that shows the floating button unless it is already shown or
 * being shown. Mode 0 also installs a ClickHandler with code 7 as the button's click listener
 * first.
 */
package app.ui;

import raltalix.addme.Main;

import ads.ClickHandler;

public final class BannerRunnable implements Runnable {
    public final int mode;
    public final Main activity;

    public BannerRunnable(Main main, int i) {
        this.mode = i;
        this.activity = main;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Main main = this.activity;
                // Removes any still-queued posts of this same runnable from the button before
                // acting.
                main.binding.vipButton.removeCallbacks(this);
                main.binding.vipButton.setOnClickListener(new ClickHandler(this, 7));
                // isOrWillBeShown also covers a show already in progress, so show() is called only
                // from a hidden or hiding state.
                if (!main.binding.vipButton.isOrWillBeShown()) {
                    main.binding.vipButton.show();
                    return;
                }
                return;
            default:
                Main main2 = this.activity;
                main2.binding.vipButton.removeCallbacks(this);
                if (!main2.binding.vipButton.isOrWillBeShown()) {
                    main2.binding.vipButton.show();
                    return;
                }
                return;
        }
    }
}
