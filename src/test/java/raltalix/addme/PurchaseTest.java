/*
 * Drives Main's billing features through PlayStoreHost and InAppBillingService. It covers the
 * purchase menu, the VIP offer card and the purchase flow. It also checks how recorded purchases
 * change the ad banner, the menu, the wait in Main.timerSettings and the server's premium flag.
 * open installs the store host only when asked, then settles the billing client so connection and
 * product queries are done before any assertion. Purchases recorded in InAppBillingService persist
 * between tests, so forgetPurchases resets them after each test.
 */
package raltalix.addme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import ads.AddItem;
import ads.ServerRequestTask;

import app.billing.BillingResults;
import app.billing.ProductDetails;
import app.ui.PurchaseMenuListener;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.InAppBillingService;

import fonts.Param;

import host.PlayStoreHost;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PurchaseTest extends AppTest {
    @After
    public void forgetPurchases() {
        InAppBillingService.reset();
    }

    private Main open(boolean store, Object... profile) throws Exception {
        signIn("me");
        // The profile varargs go straight to putProfile as key and value pairs; store false leaves
        // billing with no store to reach.
        putProfile("me", profile);
        if (store) PlayStoreHost.installInto(RuntimeEnvironment.getApplication());
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        PlayStoreHost.settle(main.billingClient);
        return main;
    }

    private static void click(Menu menu, int index) {
        ((MenuBuilder) menu).performItemAction(menu.getItem(index), 0);
        idle();
    }

    private static boolean premium() {
        // Reads user "me" back with server method 4 and returns its premium flag; the one-slot
        // array carries the answer out of the callback, which must have run during idle.
        AddItem[] user = new AddItem[1];
        ServerRequestTask.execute(4, (error, data) -> user[0] = (AddItem) data, new Param("uid", "me"));
        idle();
        return user[0].premium;
    }

    /** The VIP offer's card as the shown dialog's window holds it. */
    private static ViewGroup vipCard() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup card = dialog.getWindow().getDecorView().findViewById(R.id.vipCard);
        assertTrue(card.isShown());
        return card;
    }

    private static String vipOffer() {
        // The offer text is the card's first child.
        return ((TextView) vipCard().getChildAt(0)).getText().toString();
    }

    /** Runs the purchase screen the app started; it always ends unpaid. */
    private static void payNothing(Main main) {
        Intent started = shadowOf(main).getNextStartedActivity();
        // The app must have started the billing proxy activity with a BUY_INTENT extra; building
        // that activity runs the purchase to its end.
        assertEquals(ProxyBillingActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getParcelableExtra("BUY_INTENT"));
        Robolectric.buildActivity(ProxyBillingActivity.class, started).setup();
        idle();
    }

    @Test
    public void aNewUserIsOfferedBothProductsAndBuyingVipLaunchesThePurchase() throws Exception {
        Main main = open(true);
        assertTrue(main.billingClient.isReady());
        assertEquals("Remove Ads", main.activeMenu.getItem(0).getTitle());
        assertEquals("Purchase VIP", main.activeMenu.getItem(1).getTitle());
        assertTrue(main.binding.vipButton.isOrWillBeShown());
        boolean[] shown = {false};
        // The dismiss listener proves the VIP button created purchasePopup; dismissing it fires
        // the listener.
        main.purchasePopup.setOnDismissListener(popup -> shown[0] = true);
        main.binding.vipButton.performClick();
        main.purchasePopup.dismiss();
        assertTrue(shown[0]);
        // Menu item 1 is "Purchase VIP", which shows the dialog whose card carries the price;
        // tapping the card starts the purchase.
        click(main.activeMenu, 1);
        assertEquals("Get VIP @ $2.99 / Month", vipOffer());
        vipCard().performClick();
        payNothing(main);
        // After the unpaid purchase the wait stays 1800000 ms, which is 30 minutes, and the server
        // still reports the user as not premium.
        assertEquals(1800000, Main.timerSettings[1]);
        assertFalse(premium());
    }

    @Test
    public void anUnpaidRemoveAdsPurchaseChangesNothing() throws Exception {
        Main main = open(true);
        // Item 0 is "Remove Ads"; left unpaid, the banner stays, both products stay on sale and
        // timerSettings[0] keeps 15.
        click(main.activeMenu, 0);
        payNothing(main);
        assertEquals(View.VISIBLE, main.binding.adView.getVisibility());
        assertEquals(2, main.activeMenu.size());
        assertEquals(15, Main.timerSettings[0]);
    }

    @Test
    public void aRecordedVipSubscriptionMakesTheUserVip() throws Exception {
        // Recorded before Main starts, so the purchase is found at startup: the user becomes
        // premium, the wait drops to 60000 ms, the banner hides and the VIP button opens
        // XSettings.
        InAppBillingService.recordPurchase("sub_vip_user");
        Main main = open(true);
        assertTrue(premium());
        assertEquals(60000, Main.timerSettings[1]);
        assertEquals(View.GONE, main.binding.adView.getVisibility());
        assertTrue(main.binding.vipButton.isOrWillBeShown());
        assertTrue(main.menuItems[1].isVisible());
        main.binding.vipButton.performClick();
        assertEquals(XSettings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecordedAdRemovalHidesTheBannerAndLeavesOnlyVipForSale() throws Exception {
        // The ad removal alone hides the banner and drops its own menu item, but leaves the user
        // not premium.
        InAppBillingService.recordPurchase("remove_app_ads");
        Main main = open(true);
        assertEquals(View.GONE, main.binding.adView.getVisibility());
        assertEquals(1, main.activeMenu.size());
        assertEquals("Purchase VIP", main.activeMenu.getItem(0).getTitle());
        assertFalse(premium());
    }

    @Test
    public void aPremiumUserFiltersTheFeedByGender() throws Exception {
        // Two other users with one post each, gender "true" and "false"; the premium profile lets
        // filter items 1 and 2 narrow the feed to one of them.
        putProfile("m", "snap", "mike", "gender", "true");
        putProfile("f", "snap", "fay", "gender", "false");
        server.seedPost("m", "snap", System.currentTimeMillis() - 60000);
        server.seedPost("f", "snap", System.currentTimeMillis() - 30000);
        Main main = open(false, "premium", "true");
        click(main.addMenu.getMenu(), 1);
        assertEquals("Males only", main.binding.toolbar.getSubtitle());
        assertEquals(1, main.currentTab.adapter.items.size());
        assertEquals("mike", ((AddItem) main.currentTab.adapter.items.get(0)).itemId);
        click(main.addMenu.getMenu(), 2);
        assertEquals("Females only", main.binding.toolbar.getSubtitle());
        assertEquals("fay", ((AddItem) main.currentTab.adapter.items.get(0)).itemId);
    }

    @Test
    public void aNonPremiumFilterGoesBackToAllAndOffersVip() throws Exception {
        Main main = open(true);
        click(main.addMenu.getMenu(), 2);
        // For a non-premium user the filter falls back to All with item 0 checked and shows the
        // VIP offer; settling first lets the product query supply the price.
        PlayStoreHost.settle(main.billingClient);
        assertEquals("All", main.binding.toolbar.getSubtitle());
        assertTrue(main.menuItems[0].isChecked());
        assertEquals("Get VIP @ $2.99 / Month", vipOffer());
    }

    @Test
    public void detailsFillTheSlotOfTheirProductType() throws Exception {
        Main main = open(false);
        // A fresh menu keeps the listener's additions apart from the menu Main already built.
        main.activeMenu = new MenuBuilder(main);
        ProductDetails[] products = new ProductDetails[2];
        PurchaseMenuListener listener = new PurchaseMenuListener(main, products, new MenuItem[2]);
        ProductDetails other = new ProductDetails("{\"productId\":\"other\",\"type\":\"play_pass\"}");
        // An unrecognised product type with OK, and a subs product with TIMEOUT, must both leave
        // the slots empty.
        listener.onDetailsLoaded(BillingResults.OK, new ArrayList<>(Arrays.asList(other)));
        listener.onDetailsLoaded(BillingResults.TIMEOUT, new ArrayList<>(Arrays.asList(new ProductDetails("{\"productId\":\"a\",\"type\":\"subs\"}"))));
        assertArrayEquals(new ProductDetails[2], products);
        ProductDetails ads = new ProductDetails("{\"productId\":\"remove_app_ads\",\"type\":\"subs\"}");
        ProductDetails vip = new ProductDetails("{\"productId\":\"vip_2\",\"type\":\"subs\"}");
        // Afterwards ads sits at index 0 and vip at index 1; delivering vip twice still leaves two
        // menu items, so a repeat adds no duplicate.
        listener.onDetailsLoaded(BillingResults.OK, new ArrayList<>(Arrays.asList(ads)));
        listener.onDetailsLoaded(BillingResults.OK, new ArrayList<>(Arrays.asList(vip)));
        listener.onDetailsLoaded(BillingResults.OK, new ArrayList<>(Arrays.asList(vip)));
        assertArrayEquals(new ProductDetails[] {ads, vip}, products);
        assertEquals(2, main.activeMenu.size());
    }

    @Test
    public void withoutThePlayStoreBillingIsUnavailableAndMainStillRuns() throws Exception {
        // Without the store the client never gets ready, so no popup or VIP button exists, the
        // banner shows, and a filter tap falls back to All with no dialog.
        Main main = open(false);
        assertFalse(main.billingClient.isReady());
        assertNull(main.purchasePopup);
        assertFalse(main.binding.vipButton.isOrWillBeShown());
        assertEquals(View.VISIBLE, main.binding.adView.getVisibility());
        click(main.addMenu.getMenu(), 1);
        PlayStoreHost.settle(main.billingClient);
        assertEquals("All", main.binding.toolbar.getSubtitle());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
