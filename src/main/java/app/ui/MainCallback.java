/*
 * Callback object for the Main activity whose mode decides what a ResultCallback result does: mode
 * 0 loads or destroys the banner, mode 1 shows or loads a rewarded ad, and mode 3 and every other
 * mode recompute the posting timer. For modes 0, 1 and 3 the data argument must be an AddItem or
 * null. As PurchaseOptions it opens the VIP dialog for the first offer's first pricing phase.
 * updateFabVisibility shows or hides the three floating buttons and resyncs the post button with
 * timerExpired.
 */
package app.ui;

import raltalix.addme.Main;

import ads.AddItem;
import ads.ResultCallback;
import ads.VipDialog;

import app.callbacks.DispatchCallback;

import app.billing.BillingResult;
import app.billing.ProductDetails;
import app.billing.PurchaseOptions;
import app.billing.SubscriptionOffer;
import app.billing.VipPlan;

import com.applovin.mediation.ads.MaxRewardedInterstitialAd;

import databinding.MainBinding;

import java.util.ArrayList;

public final class MainCallback implements ResultCallback, PurchaseOptions {
    public final int mode;
    public final Main activity;

    public MainCallback(Main main, int mode) {
        this.mode = mode;
        this.activity = main;
    }

    @Override
    public void onResult(boolean error, Object data) {
        Main main = this.activity;
        switch (this.mode) {
            case 0:
                AddItem addItem = (AddItem) data;
                if (addItem != null) {
                    // A premium AddItem destroys the banner view and attaches no listener. A null
                    // item or a non-premium one falls through to loading the banner.
                    if (addItem.premium) {
                        main.binding.adView.destroy();
                        return;
                    }
                }
                main.binding.adView.setListener(new BannerAdListener(main));
                main.binding.adView.loadAd();
                return;
            case 1:
                AddItem addItem2 = (AddItem) data;
                if (addItem2 != null) {
                    if (addItem2.premium) {
                        return;
                    }
                }
                MaxRewardedInterstitialAd maxRewardedInterstitialAd = main.rewardedAd;
                // With no ad object, or one that is not ready yet, a load is requested instead.
                // The ad is shown only once isReady reports true.
                if (maxRewardedInterstitialAd == null || !maxRewardedInterstitialAd.isReady()) {
                    main.loadRewardedAd();
                    return;
                } else {
                    main.rewardedAd.showAd();
                    return;
                }
            case 3:
                AddItem addItem3 = (AddItem) data;
                if (addItem3 != null) {
                    main.lastActiveTime = addItem3.lastAdded;
                    // Expired once at least timerSettings[1] milliseconds have passed since
                    // lastAdded. For example, with timerSettings[1] at 60000 and lastAdded 90000
                    // ms ago, 90000 >= 60000 gives true.
                    main.timerExpired = System.currentTimeMillis() - main.lastActiveTime >= Main.timerSettings[1];
                    main.restartTimer();
                    return;
                }
                return;
            default:
                // The timer is recomputed only when there was no error.
                if (!error) {
                    main.timerExpired = System.currentTimeMillis() - main.lastActiveTime >= Main.timerSettings[1];
                    main.restartTimer();
                    return;
                }
                return;
        }
    }

    @Override
    public void onDetailsLoaded(BillingResult billingResult, ArrayList arrayList) {
        VipPlan vipPlan;
        Main main = this.activity;
        // A non-zero response code, an empty list, or a missing offer or pricing phase does
        // nothing. Only the first product, offer and phase are used.
        if (billingResult.responseCode == 0 && !arrayList.isEmpty()) {
            ProductDetails productDetails = (ProductDetails) arrayList.get(0);
            if (productDetails != null && productDetails.offers != null && !productDetails.offers.isEmpty()) {
                SubscriptionOffer offer = productDetails.offers.get(0);
                if (offer != null && !((ArrayList) offer.pricing.phases).isEmpty() && (vipPlan = (VipPlan) ((ArrayList) offer.pricing.phases).get(0)) != null) {
                    new VipDialog(main, new DispatchCallback(21, main, productDetails), vipPlan).show();
                    return;
                }
                return;
            }
            return;
        }
    }

    public void updateFabVisibility(int state) {
        Main main = this.activity;
        MainBinding binding = main.binding;
        if (binding != null) {
            if (state == 0) {
                binding.sendButton.show();
                main.binding.menuButton.show();
                main.binding.settingsButton.show();
            } else {
                binding.sendButton.hide();
                main.binding.menuButton.hide();
                main.binding.settingsButton.hide();
            }
        }
        // Runs even when binding is null, so each call syncs the post button with timerExpired.
        main.setButtonEnabled(main.timerExpired);
    }
}
