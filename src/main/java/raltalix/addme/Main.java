/*
 * Runs the main screen: five tab fragments of listings, a send button held back by a countdown,
 * and Google Play Billing purchases of an ad-removal product and a VIP subscription. onCreate
 * binds the views, starts the billing service connection and two server requests, then builds the
 * tabs. When billing setup succeeds, onBillingSetupFinished queries the in-app and subscription
 * purchases, and onPurchasesUpdated applies whatever is owned. A VIP subscription rewrites the
 * static timerSettings, which restartTimer and setButtonEnabled read to decide when sending is
 * allowed again. launchBillingFlow checks one ProductDetails, builds the buy-intent bundle, waits
 * up to five seconds for the service and starts the proxy billing activity; the static fields are
 * shared by every instance in the process.
 */
package raltalix.addme;

import ads.AppUtils;
import ads.BillingOptions;
import ads.ServerRequestTask;

import fonts.Param;

import app.handlers.TimerHandler;

import databinding.MainBinding;

import app.billing.BillingClient;
import app.billing.BillingFlowParams;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.BillingStateListener;
import app.billing.BuyIntentTask;
import app.billing.EventFactory;
import app.billing.ProductDetails;
import app.billing.ProductOffer;
import app.billing.ProductParams;
import app.billing.ProductsBuilder;
import app.billing.PurchaseTask;
import app.billing.PurchaseUpdateListener;
import app.billing.QueryParams;
import app.billing.ServiceConnection;
import app.billing.UpgradeInfo;

import app.tasks.TabScrollTask;

import app.callbacks.DispatchCallback;

import app.ui.ItemListFragment;
import app.ui.ItemPagerAdapter;
import app.ui.MainCallback;
import app.ui.MainClickListener;
import app.ui.MenuClickListener;
import app.ui.MoreAppsActivity;
import app.ui.PageChangeListener;
import app.ui.PurchaseMenuListener;
import app.ui.RewardedInterstitialAdListener;
import app.ui.SendButtonShowListener;
import app.ui.TitleLayoutListener;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.VectorEnabledTintResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedInterstitialAd;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Handles its own button clicks and implements the billing setup and purchase-update callbacks.
 * onCreate also calls onBillingSetupFinished itself whenever the outcome of the connection attempt
 * is known at once.
 */
public final class Main extends MoreAppsActivity implements
        View.OnClickListener,
        BillingStateListener,
        PurchaseUpdateListener {
    /**
     * Opened once under the name "settings" and kept static, so later instances reuse it. It holds
     * the last send time under "la", the last tab index under "last_frag" and the per-platform
     * values that onClick checks before a send.
     */
    public static SharedPreferences prefs;
    /**
     * Only one countdown exists for the whole process. restartTimer cancels whichever ticker is
     * stored here before starting a new one, and onDestroy clears it only when its owner is this
     * instance.
     */
    public static CountDownTimer timer;
    /**
     * Created once in the static block with enabled and visible both false.
     */
    public static final Cocklet cocklet;
    /**
     * One-element lists: the "remove_app_ads" in-app product and the "sub_vip_user" subscription.
     * The static product builders below are made from them.
     */
    public static final List inAppProducts;
    public static final List subsProducts;
    public static final ProductsBuilder inAppParams;
    public static final ProductsBuilder subsParams;
    /**
     * Purchase queries by product type. onBillingSetupFinished sends both with the same callback.
     */
    public static final QueryParams inAppQuery;
    public static final QueryParams subsQuery;
    /**
     * Height of the content bar, measured once per process. The value -1 means it has not been
     * measured yet.
     */
    public static int measuredHeight;
    // [0]: 50 for VIP users, [1]: wait time between sends in milliseconds
    public static final int[] timerSettings;
    public static boolean initialized;
    public MainCallback refreshListener;
    public NotificationManager notificationManager;
    /**
     * The pair ("uid", current user id) that is sent with the two startup server requests.
     */
    public Param uidPair;
    /**
     * Wall-clock milliseconds of the last send. It is restored from "la", and the wait in
     * timerSettings[1] is counted from this moment.
     */
    public long lastActiveTime;
    /**
     * Menu of purchasePopup. onPurchasesUpdated removes the items of owned products from it by id.
     */
    public Menu activeMenu;
    /**
     * Fragment that the send button works for, first chosen from "last_frag" in onCreate.
     */
    public ItemListFragment currentTab;
    public Handler handler;
    /**
     * Parent of the title view. onCreate gives it a click listener and a global layout listener.
     */
    public View titleContainer;
    public FirebaseUser currentUser;
    public BillingClient billingClient;
    public MainBinding binding;
    public PopupMenu purchasePopup;
    public PopupMenu addMenu;
    public MaxRewardedInterstitialAd rewardedAd;
    /**
     * Filter value that updateTitle copies into the current fragment's gender field and passes to
     * its adapter.
     */
    public byte sortOrder = 0;
    /**
     * True once the wait since lastActiveTime has passed. setButtonEnabled allows sending only
     * while it is true, and restartTimer uses it to choose between starting the countdown and
     * finishing it.
     */
    public boolean timerExpired = true;
    /**
     * Follows onPause and onResume.
     */
    public boolean paused = false;
    public boolean loading = false;
    public boolean purchaseVerified;
    /**
     * The three items of the add menu, filled in onCreate. Items whose order is not zero are shown
     * only for VIP.
     */
    public final MenuItem[] menuItems = new MenuItem[3];

    static {
        // Lets compat widgets load vector drawables from resources. It is set in the static block,
        // before any instance inflates a layout.
        VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true);
        Cocklet instance = new Cocklet();
        instance.enabled = false;
        instance.visible = false;
        cocklet = instance;
        // Each Param carries the product id in first and the product type in second. Its build
        // result becomes the single list entry.
        Param inAppProduct = new Param();
        inAppProduct.second = "inapp";
        inAppProduct.first = "remove_app_ads";
        inAppProducts = Collections.singletonList(inAppProduct.build());
        Param subsProduct = new Param();
        subsProduct.second = "subs";
        subsProduct.first = "sub_vip_user";
        subsProducts = Collections.singletonList(subsProduct.build());
        ProductsBuilder inAppBuilder = new ProductsBuilder();
        inAppBuilder.setProductList(inAppProducts);
        inAppParams = new ProductsBuilder(inAppBuilder);
        ProductsBuilder subsBuilder = new ProductsBuilder();
        subsBuilder.setProductList(subsProducts);
        subsParams = new ProductsBuilder(subsBuilder);
        QueryParams inAppQueryBuilder = new QueryParams();
        inAppQueryBuilder.productType = "inapp";
        inAppQuery = new QueryParams(inAppQueryBuilder);
        QueryParams subsQueryBuilder = new QueryParams();
        subsQueryBuilder.productType = "subs";
        subsQuery = new QueryParams(subsQueryBuilder);
        measuredHeight = -1;
        // Defaults for users without VIP: 15, and a wait of 1,800,000 ms between sends, which is
        // thirty minutes.
        timerSettings = new int[] { 15, 1800000 };
        initialized = false;
    }

    /**
     * Starts a countdown for the remaining wait, or finishes the current one at once if the wait
     * is over. The remaining time is timerSettings[1] minus the time since lastActiveTime, capped
     * at timerSettings[1]. With the 1,800,000 ms default and a send ten minutes ago, it counts
     * down 1,200,000 ms. If lastActiveTime lies in the future, the negative elapsed time is capped
     * back to the full wait.
     */
    public final void restartTimer() {
        if (!this.timerExpired) {
            // Cancels the old ticker first, so two tickers never run against the same static
            // field.
            if (timer != null) timer.cancel();
            timer = new CountdownTicker(this, Math.min(timerSettings[1] - (System.currentTimeMillis() - this.lastActiveTime), timerSettings[1])).start();
        } else if (timer != null) {
            // Calls onFinish directly so the finish handling still runs when the wait ended
            // without a running ticker. The ticker is then cancelled and dropped.
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Runs when a billing connection attempt ends. Any response code other than 0 returns at once,
     * so purchasePopup and activeMenu stay as they were and onPurchasesUpdated keeps skipping
     * updates while both are null.
     */
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode != 0) return;
        // Both PurchaseMenuListener instances get these same two arrays, in opposite argument
        // order. They therefore share two menu-item slots and two product slots.
        MenuItem[] items = new MenuItem[2];
        ProductDetails[] products = new ProductDetails[2];
        purchasePopup = new PopupMenu(this, binding.vipButton, Gravity.NO_GRAVITY);
        activeMenu = purchasePopup.getMenu();
        purchasePopup.setOnMenuItemClickListener(new PurchaseMenuListener(this, items, products));
        PurchaseMenuListener listener = new PurchaseMenuListener(this, products, items);
        // One DispatchCallback serves both queries, so the in-app and subscription results reach
        // the same listener, in whatever order the client completes them.
        DispatchCallback queryCallback = new DispatchCallback(22, this, listener);
        billingClient.queryPurchasesAsync(inAppQuery, queryCallback);
        billingClient.queryPurchasesAsync(subsQuery, queryCallback);
    }

    /**
     * Applies owned products to the UI. It skips the update when the response code is not 0, when
     * the list is null or empty, or when no purchase menu exists. If activeMenu is unset, it is
     * taken from purchasePopup first.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        if (billingResult.responseCode != 0 || list == null || list.isEmpty()) return;
        if (activeMenu == null) {
            if (purchasePopup != null) activeMenu = purchasePopup.getMenu();
        }
        if (activeMenu == null) return;
        // Once the VIP subscription is applied, the next outer iteration returns, so later
        // purchases in the list are not examined.
        boolean gotVipSubscription = false;
        for (Purchase purchase : (List<Purchase>) list) {
            if (gotVipSubscription) return;
            if (purchase == null) continue;
            List<String> products = purchase.getProducts();
            for (String product : products) {
                if ("sub_vip_user".equals(product)) {
                    // Menu.removeItem works by item id and does nothing for an id that is not
                    // there. Removing an id that the ad-free branch already removed therefore has
                    // no effect.
                    activeMenu.removeItem(1);
                    activeMenu.removeItem(0);
                    AppUtils.sendUid(currentUser.getUid(), true);
                    // VIP shows every add-menu item, including the ones onCreate hid because their
                    // order is not zero.
                    for (MenuItem menuItem : menuItems) if (menuItem != null) menuItem.setVisible(true);
                    timerSettings[0] = 50;
                    // Elapsed time is measured against the new 60,000 ms VIP wait. A send 45
                    // seconds ago leaves timerExpired false, and restartTimer counts down the
                    // remaining 15,000 ms. A send two minutes ago sets it true and finishes the
                    // countdown.
                    long elapsed = System.currentTimeMillis() - this.lastActiveTime;
                    timerSettings[1] = 60000;
                    this.timerExpired = elapsed >= 60000;
                    restartTimer();
                    binding.vipButton.setOnClickListener(new MainClickListener(this, 2));
                    currentTab.onRefresh();
                    gotVipSubscription = true;
                    break;
                }
                // The ad-free product only hides the banner and removes menu item id 0. It does
                // not change the send timer or the VIP settings.
                if ("remove_app_ads".equals(product)) {
                    binding.adView.setVisibility(View.GONE);
                    activeMenu.removeItem(0);
                }
            }
        }
    }

    /**
     * Shows the current tab's title with the subtitle "All" and copies sortOrder into the
     * fragment's gender field. If the fragment has an adapter, it passes that adapter a null list
     * with the filter, then asks the fragment to refresh. Before any tab is chosen, nothing
     * happens.
     */
    public final void updateTitle() {
        if (currentTab == null) return;
        binding.toolbar.setTitle(currentTab.title);
        binding.toolbar.setSubtitle("All");
        ItemListFragment fragment = currentTab;
        int fragmentFilter = fragment.gender = this.sortOrder;
        FeedAdapter adapter = fragment.adapter;
        if (adapter != null) adapter.submitItems(null, fragmentFilter);
        fragment.onRefresh();
    }

    /**
     * Creates the rewarded interstitial only once and attaches a new listener on every call. It
     * requests a load only when no ad is ready, so repeated calls do not reload an ad that is
     * already loaded.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) rewardedAd = new MaxRewardedInterstitialAd("YOUR_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedInterstitialAdListener(this));
        if (!rewardedAd.isReady()) rewardedAd.loadAd();
    }

    /**
     * Sending is allowed only after the countdown has run out. For example, enabled true with
     * timerExpired false still disables the button and dims it to alpha 0.717. The method does
     * nothing before the binding exists.
     */
    public final void setButtonEnabled(final boolean enabled) {
        if (binding == null) return;
        binding.sendButton.setEnabled(timerExpired && enabled);
        binding.sendButton.setAlpha(timerExpired && enabled ? 1.0f : 0.717f);
    }

    /**
     * Starts a Google Play purchase for one product. It builds and checks the product parameters
     * and assembles BillingFlowParams. If the connected client supports every feature used, it
     * asks the billing service for a buy intent on the client's executor and starts
     * ProxyBillingActivity with it. Apart from the argument checks at the start, every failure
     * logs a coded failure and delivers the matching BillingResult through the client instead of
     * throwing.
     */
    public final void launchBillingFlow(final ProductDetails product) {
        Param pair = new Param();
        pair.first = product;
        // The offer id is the first choice for pair.second. If offerDetails has a first entry,
        // that entry's offer token replaces it, and an empty token throws.
        if (product.getOffer() != null) {
            String offerId = product.getOffer().offerId;
            if (offerId != null) pair.second = offerId;
        }
        List offers = product.offerDetails;
        if (offers != null && !offers.isEmpty()) {
            ProductOffer productOffer = (ProductOffer) offers.get(0);
            if (productOffer != null) {
                String offerToken = productOffer.offerToken;
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                pair.second = offerToken;
            }
        }
        // These zzaa.zzc calls carry the messages for a missing product and, for a product with
        // offer details, for a missing offer token.
        zzaa.zzc((ProductDetails) pair.first, "ProductDetails is required for constructing ProductDetailsParams.");
        if (((ProductDetails) pair.first).offerDetails != null) {
            zzaa.zzc((String) pair.second, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        // The list only ever holds one product. The same-type and same-package loops below
        // therefore compare the first entry only with itself and can throw only for a null entry.
        List productDetailsParamsList = Collections.singletonList(new ProductParams(pair));
        ArrayList productParamsList = new ArrayList<>(productDetailsParamsList);
        // The Firebase uid becomes the account id when it is not empty. Otherwise the account id
        // is null.
        String accountId = !AppUtils.isEmpty(currentUser.getUid()) ? currentUser.getUid() : null;
        BillingClient billingClient = this.billingClient;
        boolean hasProducts = !productParamsList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ProductParams firstParams = (ProductParams) productParamsList.get(0);
        for (int i = 0; i < productParamsList.size(); ++i) {
            ProductParams params = (ProductParams) productParamsList.get(i);
            if (params == null) throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            if (i != 0) {
                ProductDetails details = params.productDetails;
                if (!details.productType.equals(firstParams.productDetails.productType) && !details.productType.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        String packageNameFromFirstProduct = firstParams.productDetails.json.optString("packageName");
        for (ProductParams productParams : (ArrayList<ProductParams>) productParamsList) {
            if (!firstParams.productDetails.productType.equals("play_pass_subs")
                    && !productParams.productDetails.productType.equals("play_pass_subs")
                    && !packageNameFromFirstProduct.equals(productParams.productDetails.json.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        final BillingFlowParams flowParams = new BillingFlowParams();
        // True when the product JSON names a package. Together with the account id, this decides
        // hasExtraParams further down.
        flowParams.hasPackageName = hasProducts && !((ProductParams) productParamsList.get(0)).productDetails.json.optString("packageName").isEmpty();
        flowParams.accountId = accountId;
        flowParams.obfuscatedProfileId = null;
        // Both inputs are the literal null, which TextUtils.isEmpty treats as empty. Both flags
        // are therefore false, and this exception is not thrown.
        boolean hasOldSku = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldSku && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // No upgrade or replacement is requested: there is no old purchase token, the proration
        // mode is 0 and there is no external transaction id. None of these keys are added to the
        // bundle later.
        final UpgradeInfo updateInfo = new UpgradeInfo();
        updateInfo.oldSkuPurchaseToken = null;
        updateInfo.prorationMode = 0;
        updateInfo.originalExternalTransactionId = null;
        flowParams.updateInfo = updateInfo;
        flowParams.skuDetails = new ArrayList<>();
        flowParams.isOfferPersonalized = false;
        flowParams.productParams = zzai.zzj(productParamsList);

        // Without a service and its callback, the flow does not start. Only a listener-missing
        // failure is logged, and no result is delivered.
        if (billingClient.service != null && billingClient.service.callback != null) {
            // If the client reports it is not ready, the caller gets SERVICE_DISCONNECTED instead
            // of a purchase screen.
            if (!billingClient.isReady()) {
                BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                billingClient.logFailure(EventFactory.failure(2, 2, disconnected));
                billingClient.deliverResult(disconnected);
            } else {
                // skuDetailsList is copied from flowParams.skuDetails, which was set to an empty
                // list above. The multi-item check and the SKU-details branch below are therefore
                // not taken, and the product parameters drive the request.
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll(flowParams.skuDetails);
                final List productParams = flowParams.productParams;
                androidx.recyclerview.widget.c_2.v(zzan.zza(skuDetailsList, null));
                final ProductParams productParam = (ProductParams) zzan.zza(productParams, null);
                ProductDetails productDetails = productParam.productDetails;
                final String productId = productDetails.productId;
                final String productType = productDetails.productType;

                // Subscriptions need subscription support from the client. The VIP product, of
                // type "subs", fails here with SUBS_NOT_SUPPORTED when the client lacks it.
                if (productType.equals("subs") && !billingClient.subscriptionsSupported) {
                    zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                    BillingResult notSupported = BillingResults.SUBS_NOT_SUPPORTED;
                    billingClient.logFailure(EventFactory.failure(9, 2, notSupported));
                    billingClient.deliverResult(notSupported);
                } else {
                    // Any extra field needs extraParamsSupported. With a non-empty uid, accountId
                    // alone makes this true, so a client without that support returns here. The
                    // PurchaseTask branch further down is therefore reached only when the uid is
                    // empty and the product JSON has no packageName.
                    boolean hasExtraParams = flowParams.accountId != null
                            || flowParams.obfuscatedProfileId != null
                            || flowParams.updateInfo.originalExternalTransactionId != null
                            || flowParams.updateInfo.prorationMode != 0
                            || flowParams.hasPackageName
                            || flowParams.isOfferPersonalized;
                    if (hasExtraParams && !billingClient.extraParamsSupported) {
                        zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                        BillingResult notSupported = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                        billingClient.logFailure(EventFactory.failure(18, 2, notSupported));
                        billingClient.deliverResult(notSupported);
                        return;
                    }
                    if (skuDetailsList.size() > 1 && !billingClient.multiItemSupported) {
                        zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                        BillingResult notSupported = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                        billingClient.logFailure(EventFactory.failure(19, 2, notSupported));
                        billingClient.deliverResult(notSupported);
                    } else if (!productParams.isEmpty() && !billingClient.productDetailsSupported) {
                        zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        BillingResult notSupported = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                        billingClient.logFailure(EventFactory.failure(20, 2, notSupported));
                        billingClient.deliverResult(notSupported);
                    } else {
                        Future future;
                        int failureCode;
                        if (billingClient.extraParamsSupported) {
                            boolean enablePendingPurchases = billingClient.pendingPurchases;
                            boolean alternativeBilling = billingClient.alternativeBilling;
                            String libraryVersion = billingClient.libraryVersion;

                            // Options for the buy intent. Keys are added only for values that are
                            // set. With the parameters built above, that means the library
                            // version, the account id when present, and the pending-purchase and
                            // alternative-billing flags when the client has them.
                            Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                            int prorationMode = flowParams.updateInfo.prorationMode;
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(flowParams.accountId)) {
                                bundle.putString("accountId", flowParams.accountId);
                            }
                            if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                            }
                            if (flowParams.isOfferPersonalized) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                List<String> skusToReplace = Arrays.asList(new String[] { null });
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(skusToReplace));
                            }
                            if (!TextUtils.isEmpty(flowParams.updateInfo.oldSkuPurchaseToken)) {
                                bundle.putString("oldSkuPurchaseToken", flowParams.updateInfo.oldSkuPurchaseToken);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(flowParams.updateInfo.originalExternalTransactionId)) {
                                bundle.putString("originalExternalTransactionId", flowParams.updateInfo.originalExternalTransactionId);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            if (enablePendingPurchases) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (alternativeBilling) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }

                            if (!skuDetailsList.isEmpty()) {
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                Iterator iterator = skuDetailsList.iterator();
                                if (iterator.hasNext()) {
                                    androidx.recyclerview.widget.c_2.v(iterator.next());
                                    throw null;
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    if (1 < skuDetailsList.size()) {
                                        androidx.recyclerview.widget.c_2.v(skuDetailsList.get(1));
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                // Builds per-product lists: each product adds its offer token,
                                // non-empty details tokens and doc ids are collected, and products
                                // after the first become additional SKUs. With the single product
                                // used here, SKU_OFFER_ID_TOKEN_LIST holds one token and the
                                // additional lists stay empty and are left out.
                                ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerTokens = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                for (int i = 0; i < productParams.size(); ++i) {
                                    ProductParams productDetailsParams = (ProductParams) productParams.get(i);
                                    ProductDetails entry = productDetailsParams.productDetails;
                                    if (!entry.skuDetailsToken.isEmpty()) {
                                        skuDetailsTokens.add(entry.skuDetailsToken);
                                    }
                                    offerTokens.add(productDetailsParams.offerToken);
                                    if (!TextUtils.isEmpty(entry.serializedDocId)) {
                                        serializedDocIds.add(entry.serializedDocId);
                                    }
                                    if (i > 0) {
                                        additionalSkus.add(((ProductParams) productParams.get(i)).productDetails.productId);
                                        additionalSkuTypes.add(((ProductParams) productParams.get(i)).productDetails.productType);
                                    }
                                }
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!serializedDocIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // SKU_OFFER_ID_TOKEN_LIST is always added in the product branch. A
                            // client that cannot take offer tokens therefore fails here, before
                            // any request is sent.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokensSupported) {
                                BillingResult notSupported = BillingResults.OFFER_TOKEN_NOT_SUPPORTED;
                                billingClient.logFailure(EventFactory.failure(21, 2, notSupported));
                                billingClient.deliverResult(notSupported);
                                return;
                            }
                            // Records whether the product names a package. Besides adding
                            // skuPackageName, this decides whether API version 15 can be chosen.
                            boolean hasSkuPackageName = true;
                            if (!TextUtils.isEmpty(productParam.productDetails.json.optString("packageName"))) {
                                bundle.putString("skuPackageName", productParam.productDetails.json.optString("packageName"));
                            } else {
                                hasSkuPackageName = false;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // A PROXY_PACKAGE extra on this activity's launch intent is passed on,
                            // together with that package's version name. If the package manager
                            // does not know the package, the version is "package not found".
                            Intent intent = getIntent();
                            if (intent == null) {
                                zzb.zzk("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackageName = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackageName);
                                try {
                                    bundle.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(proxyPackageName, 0).versionName);
                                } catch (PackageManager.NameNotFoundException unused) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }

                            // in-app billing API version used for the buy intent
                            int apiVersion = billingClient.productDetailsSupported && !productParams.isEmpty() ? 17
                                    : billingClient.priceChangeSupported && hasSkuPackageName ? 15
                                    : billingClient.pendingPurchases ? 9 : 6;
                            // The first test that holds picks the version. With a non-empty
                            // product list, which the earlier check guarantees comes with
                            // productDetailsSupported, the value is 17; 15, 9 and 6 are used only
                            // for an empty product list. The task is submitted with a 5,000 ms
                            // timeout.
                            future = billingClient.submitTask(
                                    new BuyIntentTask(billingClient, apiVersion, productId, productType, flowParams, bundle),
                                    5000L, null, billingClient.executor);
                            // Logged only when the call returns no bundle. A bundle that carries
                            // an error code is logged with 23 instead.
                            failureCode = 78;
                        } else {
                            // The simpler PurchaseTask is used when the client lacks extra-param
                            // support. The hasExtraParams check above describes when this can
                            // happen.
                            future = billingClient.submitTask(
                                    new PurchaseTask(billingClient, productId, productType, 2),
                                    5000L, null, billingClient.executor);
                            failureCode = 80;
                        }

                        try {
                            // A null future means the task could not be submitted, which is
                            // reported as SERVICE_DISCONNECTED.
                            if (future == null) {
                                BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                                billingClient.logFailure(EventFactory.failure(25, 2, disconnected));
                                billingClient.deliverResult(disconnected);
                                return;
                            }
                            // Blocks the caller for up to 5,000 ms. A timeout or cancellation is
                            // reported as TIMEOUT, and any other exception as
                            // SERVICE_DISCONNECTED.
                            Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            final int responseCode = zzb.zzb(result, "BillingClient");
                            String debugMessage = zzb.zzg(result, "BillingClient");
                            // A response code other than 0 ends the flow. The client delivers a
                            // result built from that code and the bundle's debug message.
                            if (responseCode != 0) {
                                zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                BillingResult failure = BillingResults.create(responseCode, debugMessage);
                                billingClient.logFailure(EventFactory.failure(result != null ? 23 : failureCode, 2, failure));
                                billingClient.deliverResult(failure);
                                return;
                            }
                            // On success, the PendingIntent from BUY_INTENT is handed to
                            // ProxyBillingActivity, the Play Billing activity that launches it.
                            // This method then returns without a result of its own.
                            Intent proxyActivityIntent = new Intent(this, ProxyBillingActivity.class);
                            proxyActivityIntent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                            startActivity(proxyActivityIntent);
                        } catch (TimeoutException | CancellationException e) {
                            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                            BillingResult timeout = BillingResults.TIMEOUT;
                            billingClient.logFailure(EventFactory.failure(4, 2, timeout));
                            billingClient.deliverResult(timeout);
                            return;
                        } catch (Exception e) {
                            zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                            BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                            billingClient.logFailure(EventFactory.failure(5, 2, disconnected));
                            billingClient.deliverResult(disconnected);
                            return;
                        }
                        BillingResult ok = BillingResults.OK;
                    }
                }
            }
        } else {
            billingClient.logFailure(EventFactory.failure(12, 2, BillingResults.LISTENER_MISSING));
        }
    }

    /**
     * Handles the three floating buttons: the menu button opens the add menu and settings opens
     * Settings. Send works only when a tab is current: it records the send time and sends the
     * tab's platform type to the server. Clicks on other views are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.menuButton) {
            addMenu.show();
        } else if (v == binding.settingsButton) {
            startActivity(new Intent(this, Settings.class));
        } else if (v == binding.sendButton && currentTab != null) {
            // lastActiveTime is updated before the request, so any later restartTimer measures the
            // wait from this click, whatever the request returns.
            lastActiveTime = System.currentTimeMillis();
            ItemListFragment fragment = currentTab;
            String uid = currentUser.getUid();
            MainCallback sendCallback = new MainCallback(this, 4);
            int icon = fragment.icon;
            String type;
            // The tab's icon resource identifies its platform. It gives the type key used both for
            // the preference lookup and for the request.
            if (icon == R.drawable.ic_kik_white_24dp) {
                type = "kik";
            } else if (icon == R.drawable.ic_linewhite_24dp) {
                type = "line";
            } else if (icon == R.drawable.ic_snap_white_24dp) {
                type = "snap";
            } else if (icon == R.drawable.ic_telegram_white_24dp) {
                type = "telegram";
            } else {
                if (icon != R.drawable.ic_insta_white_24dp) {
                    throw null;
                }
                type = "insta";
            }
            // With no stored value for this type, no request is made. The fragment shows its
            // result toast, and the send callback is called directly with a null payload.
            if (AppUtils.isEmpty(prefs.getString(type, null))) {
                fragment.showResultToast(true, false);
                sendCallback.onResult(true, null);
            } else {
                // Request kind 2 carries the uid and the type. DispatchCallback mode 23 wraps the
                // fragment and the send callback.
                ServerRequestTask.execute(2, new DispatchCallback(23, fragment, sendCallback),
                        new Param("uid", uid), new Param("type", type));
            }
        }
    }

    /**
     * Sets up shared state, binds the layout, connects billing, sends the startup requests and
     * builds the five tabs, in that order. A view missing from the layout stops the method with a
     * NullPointerException naming that view's resource.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRewardedAd();
        // The handler, the preferences and the notification manager are created only if absent.
        // prefs is static, so later instances share it.
        if (handler == null) handler = new TimerHandler(this, getMainLooper(), 2);
        if (prefs == null) prefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (notificationManager == null) notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // With no stored "la", the field keeps its default of 0. The wait then counts as long
        // over, and timerExpired becomes true below.
        lastActiveTime = prefs.getLong("la", lastActiveTime);
        uidPair = new Param("uid", currentUser.getUid());
        View view = getLayoutInflater().inflate(R.layout.main, null, false);
        // missingId always holds the id being looked up. Leaving the block early therefore reports
        // exactly the first view that was not found.
        int missingId = R.id.adView;
        missingView:
        {
            MaxAdView adView = (MaxAdView) ViewBindings.findChildViewById(view, R.id.adView);
            if (adView == null) break missingView;
            missingId = R.id.fabBar;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fabBar);
            if (contentLayout == null) break missingView;
            missingId = R.id.sendButton;
            FloatingActionButton sendButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.sendButton);
            if (sendButton == null) break missingView;
            missingId = R.id.menuButton;
            FloatingActionButton menuButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.menuButton);
            if (menuButton == null) break missingView;
            missingId = R.id.settingsButton;
            FloatingActionButton settingsButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.settingsButton);
            if (settingsButton == null) break missingView;
            missingId = R.id.vipButton;
            FloatingActionButton vipButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.vipButton);
            if (vipButton == null) break missingView;
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout == null) break missingView;
            missingId = R.id.title;
            MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title);
            if (titleView == null) break missingView;
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) break missingView;
            missingId = R.id.pager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.pager);
            if (pager == null) break missingView;

            binding = new MainBinding((CoordinatorLayout) view, adView, contentLayout, sendButton, menuButton,
                    settingsButton, vipButton, tabLayout, titleView, toolbar, pager);
            titleContainer = (View) titleView.getParent();
            // The VIP button starts hidden and gets its tooltip. The purchase popup anchored on it
            // is created only after a successful billing setup.
            if (!binding.vipButton.isOrWillBeHidden()) binding.vipButton.hide();
            ViewCompat.setTooltipText(binding.vipButton, "Purchase VIP");
            // Follows the same rule as restartTimer. With the default 1,800,000 ms wait, a send 31
            // minutes ago gives true and one 5 minutes ago gives false.
            timerExpired = (System.currentTimeMillis() - lastActiveTime) >= timerSettings[1];
            BillingOptions options = new BillingOptions(3);
            // binding must exist before this point, because onBillingSetupFinished is called
            // directly in several branches below and, on success, anchors the purchase popup on
            // binding.vipButton.
            BillingClient client = new BillingClient(options, this, this);
            billingClient = client;
            connection:
            {
                // A ready client is reported at once as CONNECTION_VALID. A client in state 1
                // (connecting) or state 3 (closed) is reported as CONNECTING or
                // SERVICE_DISCONNECTED. onBillingSetupFinished ignores these unless their code is
                // 0.
                if (client.isReady()) {
                    zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
                    client.logSuccess(EventFactory.success(6));
                    onBillingSetupFinished(BillingResults.CONNECTION_VALID);
                } else if (client.state == 1) {
                    zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                    BillingResult connecting = BillingResults.CONNECTING;
                    client.logFailure(EventFactory.failure(37, 6, connecting));
                    onBillingSetupFinished(connecting);
                } else if (client.state == 3) {
                    zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                    client.logFailure(EventFactory.failure(38, 6, disconnected));
                    onBillingSetupFinished(disconnected);
                } else {
                    // Marks the client as connecting, then binds to the Play Store billing service
                    // found by resolving the intent. A successful bind leaves the block without
                    // calling onBillingSetupFinished here.
                    client.state = 1;
                    zzb.zzj("BillingClient", "Starting in-app billing setup.");
                    client.serviceConnection = new ServiceConnection(client, this);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(intent, 0);
                    // The logged code shows where setup stopped: 41 when no service resolves, 1
                    // when it has no ServiceInfo, 40 when it is not the com.android.vending
                    // component, and 39 when bindService refuses.
                    int failureCode = 41;
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName component = new ComponentName(packageName, name);
                                Intent serviceIntent = new Intent(intent);
                                serviceIntent.setComponent(component);
                                serviceIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                                if (client.context.bindService(serviceIntent, client.serviceConnection, Context.BIND_AUTO_CREATE)) {
                                    zzb.zzj("BillingClient", "Service was bonded successfully.");
                                    break connection;
                                }
                                zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                                failureCode = 39;
                            } else {
                                zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                                failureCode = 40;
                            }
                        } else {
                            failureCode = 1;
                        }
                    }
                    // Every failed path sets state back to 0. The branches above then treat the
                    // client as neither connecting nor closed, so the connect branch can run
                    // again.
                    client.state = 0;
                    zzb.zzj("BillingClient", "Billing service unavailable on device.");
                    BillingResult unavailable = BillingResults.BILLING_UNAVAILABLE;
                    client.logFailure(EventFactory.failure(failureCode, 6, unavailable));
                    onBillingSetupFinished(unavailable);
                }
            }
            ServerRequestTask.execute(4, new MainCallback(this, 0), uidPair);
            ServerRequestTask.execute(8, new MainCallback(this, 3), uidPair);
            setContentView(binding.root);
            titleContainer.setOnClickListener(new MainClickListener(this, 1));
            titleContainer.getViewTreeObserver().addOnGlobalLayoutListener(new TitleLayoutListener(this));
            // Measured once per process with an unspecified size, before the first layout. Later
            // instances reuse the static value.
            if (measuredHeight == -1) {
                binding.contentLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                measuredHeight = binding.contentLayout.getMeasuredHeight();
            }
            binding.toolbar.setTitle("Snap");
            binding.toolbar.setSubtitle("All");
            setSupportActionBar(binding.toolbar);
            addMenu = new PopupMenu(this, binding.menuButton, Gravity.NO_GRAVITY);
            addMenu.inflate(R.menu.addme);
            Menu menu = addMenu.getMenu();
            menuItems[0] = menu.getItem(0);
            menuItems[1] = menu.getItem(1);
            menuItems[2] = menu.getItem(2);
            MenuClickListener listener = new MenuClickListener(this);
            menuItems[0].setOnMenuItemClickListener(listener);
            menuItems[1].setOnMenuItemClickListener(listener);
            menuItems[2].setOnMenuItemClickListener(listener);
            // Items with order 0 stay visible. The rest are shown only when timerSettings[0] is
            // 50, the VIP value, so a recreated activity keeps the VIP items that an earlier
            // purchase update unlocked.
            for (int i = 0, j = menuItems.length; i < j; ++i) {
                MenuItem menuItem = menuItems[i];
                if (menuItem == null) continue;
                if (menuItem.getOrder() != 0) {
                    menuItem.setVisible(timerSettings[0] == 50);
                }
            }
            binding.sendButton.setOnClickListener(this);
            binding.menuButton.setOnClickListener(this);
            binding.settingsButton.setOnClickListener(this);
            binding.menuButton.setOnTouchListener(addMenu.getDragToOpenListener());
            binding.sendButton.addOnShowAnimationListener(new SendButtonShowListener(this));
            refreshListener = new MainCallback(this, 5);
            // The five tabs, in pager order. onClick maps the icon set here to a platform type, so
            // each tab needs one of the five icons it recognises.
            List<ItemListFragment> fragments = new ArrayList<>(5);
            ItemListFragment fragment1 = new ItemListFragment();
            fragment1.mainActivity = this;
            fragment1.title = "Snap";
            fragment1.icon = R.drawable.ic_snap_white_24dp;
            fragments.add(fragment1);
            ItemListFragment fragment2 = new ItemListFragment();
            fragment2.mainActivity = this;
            fragment2.title = "Instagram";
            fragment2.icon = R.drawable.ic_insta_white_24dp;
            fragments.add(fragment2);
            ItemListFragment fragment3 = new ItemListFragment();
            fragment3.mainActivity = this;
            fragment3.title = "Kik";
            fragment3.icon = R.drawable.ic_kik_white_24dp;
            fragments.add(fragment3);
            ItemListFragment fragment4 = new ItemListFragment();
            fragment4.mainActivity = this;
            fragment4.title = "Telegram";
            fragment4.icon = R.drawable.ic_telegram_white_24dp;
            fragments.add(fragment4);
            ItemListFragment fragment5 = new ItemListFragment();
            fragment5.mainActivity = this;
            fragment5.title = "LINE";
            fragment5.icon = R.drawable.ic_linewhite_24dp;
            fragments.add(fragment5);
            // The saved tab index picks the starting currentTab. It must lie between 0 and 4, or
            // fragments.get throws.
            int position = prefs.getInt("last_frag", 0);
            currentTab = fragments.get(position);
            // A limit of 5 pages on each side keeps all five fragments loaded, so switching tabs
            // does not tear them down.
            binding.pager.setOffscreenPageLimit(5);
            binding.pager.clearOnPageChangeListeners();
            binding.pager.setAdapter(new ItemPagerAdapter(getSupportFragmentManager(), fragments));
            binding.pager.addOnPageChangeListener(new PageChangeListener(this, fragments));
            // setupWithViewPager creates one tab per adapter page, so tab i gets the icon of
            // fragment i.
            binding.tabLayout.setupWithViewPager(binding.pager);
            for (int i = 0; i < binding.tabLayout.getTabCount(); ++i) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                if (tab != null) tab.setIcon(fragments.get(i).icon);
            }
            // Posted so that it runs on the UI thread after onCreate returns, with the saved
            // position.
            binding.pager.post(new TabScrollTask(this, position, 9));
            return;
        }
        // Reached only by leaving the binding block early. The message names the resource of the
        // first missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns true so that the inflated main menu is shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The close-all item starts AddMe.closeIntent and counts as handled, even if the superclass
     * did not handle it.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.closeAllButton) {
            startActivity(AddMe.closeIntent);
            consumed = true;
        }
        return consumed;
    }

    @Override
    public final void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public final void onResume() {
        paused = false;
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // The countdown is released with the activity that started it; a newer Main keeps its own.
        if (timer instanceof CountdownTicker && ((CountdownTicker) timer).activity == this) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
