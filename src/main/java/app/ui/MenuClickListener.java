/*
 * Menu item handler for Main. It starts a server request with code 4 on the activity's uidPair and
 * hands the result to a DispatchCallback with code 20 that carries the clicked item.
 */
package app.ui;

import android.view.MenuItem;

import ads.ServerRequestTask;

import app.callbacks.DispatchCallback;

import raltalix.addme.Main;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final Main activity;

    public MenuClickListener(Main main) {
        this.activity = main;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Main main = this.activity;
        ServerRequestTask.execute(4, new DispatchCallback(20, main, menuItem), main.uidPair);
        return true;
    }
}
