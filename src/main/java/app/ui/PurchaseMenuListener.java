/*
 * Builds the purchase entries of Main's popup menu from loaded billing details and handles clicks
 * on them. onDetailsLoaded stores each recognised product in slot 0 for ad removal or slot 1 for
 * VIP. It then adds a menu item for a filled slot whose cocklet flag is false and posts a
 * BannerRunnable. onMenuItemClick matches the clicked item by identity: slot 0 starts the billing
 * flow and slot 1 opens a VipDialog.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import raltalix.addme.Cocklet;
import raltalix.addme.Main;

import ads.VipDialog;

import app.callbacks.DispatchCallback;

import app.billing.BillingResult;
import app.billing.ProductDetails;
import app.billing.PurchaseOptions;
import app.billing.SubscriptionOffer;
import app.billing.VipPlan;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseMenuListener implements PopupMenu.OnMenuItemClickListener, PurchaseOptions {
    public final Main activity;
    /**
     * Two slots shared with menuItems by index: 0 holds ad removal and 1 the VIP subscription.
     * Either stays null until its details load.
     */
    public final ProductDetails[] products;
    /**
     * A slot stays null until its item is added, which stops repeated loads from adding the same
     * menu item twice.
     */
    public final MenuItem[] menuItems;

    public PurchaseMenuListener(Main main, ProductDetails[] products, MenuItem[] menuItemArr) {
        this.activity = main;
        this.products = products;
        this.menuItems = menuItemArr;
    }

    @Override
    public void onDetailsLoaded(BillingResult billingResult, ArrayList arrayList) {
        Cocklet cocklet = Main.cocklet;
        Main main = this.activity;
        int responseCode = billingResult.responseCode;
        // TRUE marks the one-time ad removal product, FALSE the VIP subscription.
        Boolean isAdRemoval = null;
        ProductDetails productDetails;
        if (responseCode == 0 && !arrayList.isEmpty()) {
            productDetails = (ProductDetails) arrayList.get(0);
            if (productDetails != null) {
                String productId = productDetails.productId;
                // Ad removal is recognised by the id remove_app_ads or the type inapp. VIP is
                // recognised by the id sub_vip_user or the type subs. Any other product leaves
                // isAdRemoval null and changes neither slot.
                if (!"remove_app_ads".equals(productId)) {
                    String productType = productDetails.productType;
                    if (!productType.equals("inapp")) {
                        if ("sub_vip_user".equals(productId) || productType.equals("subs")) {
                            isAdRemoval = Boolean.FALSE;
                        }
                    } else {
                        isAdRemoval = Boolean.TRUE;
                    }
                } else {
                    isAdRemoval = Boolean.TRUE;
                }
            }
        } else {
            productDetails = null;
        }
        if (isAdRemoval == Boolean.TRUE) {
            // Storing a product also sets both of its cocklet flags to false, so the menu checks
            // below then depend only on the product slot and the menu item slot.
            cocklet.adsRemoved = false;
            cocklet.adsRemovedSaved = false;
            this.products[0] = productDetails;
        } else if (isAdRemoval == Boolean.FALSE) {
            cocklet.vipUser = false;
            cocklet.vipUserSaved = false;
            this.products[1] = productDetails;
        }
        // A VIP user is offered nothing, and the VIP button keeps opening the post style screen.
        if (cocklet.subVip) return;
        MenuItem[] menuItemArr = this.menuItems;
        if (!cocklet.adsRemoved && this.products[0] != null && menuItemArr[0] == null) {
            menuItemArr[0] = main.activeMenu.add(0, 0, 1, "Remove Ads");
        }
        if (!cocklet.vipUser && this.products[1] != null && menuItemArr[1] == null) {
            menuItemArr[1] = main.activeMenu.add(0, 1, 2, "Purchase VIP");
        }
        // Posted with mode 0, so after this callback returns the VIP button gets its ClickHandler
        // and is shown on the UI thread.
        main.binding.vipButton.post(new BannerRunnable(main, 0));
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Main main = this.activity;
        // Items are compared by identity with the stored ones. A click on any other item does
        // nothing but still returns true as handled.
        if (menuItem == this.menuItems[0]) {
            main.launchBillingFlow(this.products[0]);
        } else if (menuItem == this.menuItems[1]) {
            // products[1] is non-null here because menuItems[1] is only added after slot 1 holds a
            // non-null product.
            List list = this.products[1].offers;
            if (list != null && !list.isEmpty()) {
                SubscriptionOffer offer = (SubscriptionOffer) list.get(0);
                if (offer != null && !((ArrayList) offer.pricing.phases).isEmpty()) {
                    VipPlan vipPlan = (VipPlan) ((ArrayList) offer.pricing.phases).get(0);
                    if (vipPlan != null) {
                        new VipDialog(main, new DispatchCallback(19, main, this.products), vipPlan).show();
                        return true;
                    }
                    return true;
                }
                return true;
            }
            return true;
        }
        return true;
    }

    /**
     * Same as the other constructor, with the two array arguments in swapped order.
     */
    public PurchaseMenuListener(Main main, MenuItem[] menuItemArr, ProductDetails[] products) {
        this.activity = main;
        this.menuItems = menuItemArr;
        this.products = products;
    }
}
