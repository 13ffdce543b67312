/*
 * Offers in-app billing calls that each answer with a fixed result. startSetup reports success,
 * queryInventoryAsync delivers a new Inventory with an OK result, and
 * launchSubscriptionPurchaseFlow reports BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE with no
 * purchase. Every answer is posted to the main looper, so listeners run on the main thread after
 * the calling method has returned, not inside it. After dispose, each of these three calls throws
 * IllegalStateException, and subscriptionsSupported returns false.
 */
package de.zendenia.tellero.iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the in-app billing operations of IabService. No billing service is bound in this build:
 * setup succeeds, the inventory holds no purchase (the user has not paid), and a purchase flow
 * ends with "billing unavailable".
 */
public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    private final Context context;
    private final String signatureBase64;
    /**
     * Main-looper handler that delivers every listener callback later, through the message queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean setupDone;
    private boolean disposed;

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
        this.signatureBase64 = base64PublicKey;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        // Set at once, before the listener runs, so subscriptionsSupported is already true when
        // startSetup returns.
        setupDone = true;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }
        });
    }

    public boolean subscriptionsSupported() {
        // True only between startSetup and dispose.
        return setupDone;
    }

    public void queryInventoryAsync(boolean querySkuDetails, final QueryInventoryFinishedListener listener) {
        checkNotDisposed();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), new Inventory());
            }
        });
    }

    public void launchSubscriptionPurchaseFlow(Activity activity, String sku, int requestCode,
            final OnIabPurchaseFinishedListener listener, String extraData) {
        checkNotDisposed();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                        "Billing service unavailable on device."), null);
            }
        });
    }

    /**
     * No purchase flow waits for an activity result here, so no result is handled.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        disposed = true;
        // Resets setupDone as well, so subscriptionsSupported reports false once the helper is
        // disposed.
        setupDone = false;
    }

    private void checkNotDisposed() {
        // Guards the three operations that call it; getters and dispose itself still work after
        // disposal.
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
