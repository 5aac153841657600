/*
 * Talks to a bound in-app billing service. ServiceConnection sets the connection state and the
 * feature flags, requests run on one daemon worker thread, and every answer is posted back to the
 * main thread. queryPurchasesAsync and load both go through fetch, which turns the service's
 * Bundle into a BillingResult and a list of Purchase or ProductDetails objects, then hands them to
 * the matching callback. Each request has a 30 second limit, after which it is cancelled and a
 * timeout result is delivered. If the client is not ready, a disconnected result is delivered at
 * once.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ads.BillingOptions;

import app.callbacks.DispatchCallback;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.zzb;

import fonts.Param;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's own billing client. Main.onCreate binds it to the billing service; service calls run on
 * executor and their results are posted to the main looper.
 */
public final class BillingClient {
    /** Where purchase updates are delivered. */
    public static final class Updates {
        public final PurchaseUpdateListener callback;

        Updates(PurchaseUpdateListener callback) {
            this.callback = callback;
        }
    }

    public final Context context;
    public final Updates service;
    public final String libraryVersion = "1.0";
    public final boolean pendingPurchases;
    public final boolean alternativeBilling;
    /**
     * A single daemon thread runs service calls one at a time, so requests queue in order and the
     * thread never keeps the process from exiting.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "billing");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * All callbacks and timeout checks are posted to this handler on the main thread.
     */
    final Handler main = new Handler(Looper.getMainLooper());
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int state;
    public ServiceConnection serviceConnection;
    /** The bound billing service, set once connected. */
    public volatile InAppBillingService.LocalBinder binder;
    /**
     * Filled on the worker thread by ServiceConnection; volatile makes the values visible to the
     * main thread.
     */
    public volatile boolean subscriptionsSupported, extraParamsSupported, multiItemSupported,
            productDetailsSupported, offerTokensSupported, priceChangeSupported;

    public BillingClient(BillingOptions options, Context context, PurchaseUpdateListener listener) {
        this.context = context.getApplicationContext();
        service = new Updates(listener);
        // Example: flags 5 (binary 101) turns on both pending purchases and alternative billing,
        // while flags 2 turns on neither.
        pendingPurchases = (options.flags & 1) != 0;
        alternativeBilling = (options.flags & 4) != 0;
    }

    public boolean isReady() {
        // Both must hold. ServiceConnection sets binder and state 2 together, and a disconnect
        // resets both.
        return state == 2 && binder != null;
    }

    /** Ends in callback.handlePurchases(result, purchases) on the main thread. */
    public void queryPurchasesAsync(QueryParams params, DispatchCallback callback) {
        String type = params.productType;
        // The lambda reads binder on the worker thread when the task runs. A null details argument
        // makes fetch parse Purchase items and deliver them to callback.
        fetch(() -> binder.getPurchases(type), "INAPP_PURCHASE_DATA_LIST", callback, null);
    }

    /** Ends in options.onDetailsLoaded(result, details) on the main thread. */
    public void load(ProductsBuilder products, PurchaseOptions options) {
        ArrayList<String> ids = new ArrayList<>();
        // Each product must be a fonts.Param whose key is the product id. The type comes from the
        // first entry alone, so one call covers one type, and an empty list throws
        // IndexOutOfBoundsException.
        for (Object product : products.productList) ids.add(((Param) product).key);
        String type = (String) ((Param) products.productList.get(0)).value;
        fetch(() -> binder.getProductDetails(type, ids), "DETAILS_LIST", null, options);
    }

    private void fetch(Callable<Bundle> request, String key, DispatchCallback purchases, PurchaseOptions details) {
        // When the client is not ready, no task is submitted and future stays null; a rejected
        // submit also returns null. Both lead to the disconnected result below.
        Future<?> future = !isReady() ? null : submitTask(() -> {
            ArrayList list = new ArrayList();
            BillingResult result;
            try {
                Bundle answer = request.call();
                // The response code is read from the answer by zzb.zzb. Items are parsed only when
                // the code is 0 and the list is present, so a non-zero code delivers an empty list
                // with that code.
                int code = zzb.zzb(answer, "BillingClient");
                ArrayList<String> items = answer == null ? null : answer.getStringArrayList(key);
                if (code == 0 && items != null) {
                    // details decides the element type: a details request parses ProductDetails
                    // and a purchase query parses Purchase.
                    for (String item : items) list.add(details != null ? new ProductDetails(item) : new Purchase(item));
                }
                result = BillingResults.create(code, zzb.zzg(answer, "BillingClient"));
            } catch (Exception e) {
                zzb.zzl("BillingClient", "Billing service call failed.", e);
                // A service call that throws, or an item that fails to parse (such as JSON missing
                // productId), drops any items already parsed and reports code 6 with the exception
                // text.
                list.clear();
                result = BillingResults.create(6, "Error: " + e);
            }
            deliver(purchases, details, result, list);
            return null;
        }, 30000L, () -> deliver(purchases, details, BillingResults.TIMEOUT, new ArrayList()), executor);
        if (future == null) deliver(purchases, details, BillingResults.SERVICE_DISCONNECTED, new ArrayList());
    }

    private void deliver(DispatchCallback purchases, PurchaseOptions details, BillingResult result, ArrayList list) {
        // Posting keeps every callback on the main thread; when details is set it takes precedence
        // over purchases.
        main.post(() -> {
            if (details != null) details.onDetailsLoaded(result, list);
            else purchases.handlePurchases(result, list);
        });
    }

    /** Runs task on executor; after timeout ms still running, cancels it and runs onTimeout on the main thread. Null if rejected. */
    public Future<?> submitTask(Callable<?> task, long timeout, Runnable onTimeout, ExecutorService executor) {
        Future<?> future;
        try {
            future = executor.submit(task);
        } catch (Exception e) {
            zzb.zzl("BillingClient", "Could not run a billing task.", e);
            return null;
        }
        // The timeout clock starts at submission. Example: with 30000, a task still running 30 s
        // later is interrupted by cancel(true), and onTimeout then runs on the main thread.
        main.postDelayed(() -> {
            // A finished task, whether it returned or threw, leaves nothing to do.
            if (future.isDone()) return;
            future.cancel(true);
            zzb.zzk("BillingClient", "Billing task timed out.");
            if (onTimeout != null) onTimeout.run();
        }, timeout);
        return future;
    }

    public void logSuccess(String event) {
        zzb.zzj("BillingClient", event);
    }

    public void logFailure(String event) {
        zzb.zzk("BillingClient", event);
    }

    /** Tells the purchases-updated listener the outcome of a purchase flow without purchases. */
    public void deliverResult(BillingResult result) {
        // Purchases are always passed as null here.
        service.callback.onPurchasesUpdated(result, null);
    }
}
