/*
 * Wraps in-app billing for the single ad-free subscription as an app-wide singleton. Every
 * operation calls init to build a new IabHelper and waits for its asynchronous setup. It then runs
 * a subscription check or a purchase and disposes that helper when done. The latest known
 * subscription is cached in aboPurchase, where null means not yet queried and Purchase.NONE means
 * queried without a result; storing a real purchase fires a sticky AdFreePurchasedEvent. During a
 * purchase, activeFlow holds the helper so the launching activity can route its onActivityResult
 * through handleActivityResult.
 */
package de.zendenia.tellero.iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.util.Callback;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean(scope = EBean.Scope.Singleton)
public class IabService {


    public static final String TAG = "IapService";

    @RootContext
    Context context;

    @Bean
    Events events;

    /**
     * Both fields are written in billing listener callbacks and read by callers; volatile makes
     * each write visible to other threads.
     */
    private volatile Purchase aboPurchase;
    private volatile PurchaseFlow activeFlow;

    String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";


    /**
     * Answers true only when billing setup reports success, and false for a failed setup result.
     */
    public void hasPlayServices(final Callback<Boolean> callback) {

        init(new Callback<InitResult>() {
            @Override
            public void on(InitResult initResult) {

                if (initResult.iabResult.isSuccess()) {
                    callback.on(true);
                } else {
                    callback.on(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.on(false);
            }
        });
    }

    public void startAboOrder(final Activity activity, final Callback<Purchase> callback) {

        try {

            if (activeFlow != null) {
                callback.onError(new PurchaseException(PurchaseException.ErrorType.PURCHASE_ACTIVE));
            }

            // A non-null activeFlow marks a purchase in progress; it is cleared when the
            // purchase-finished listener fires.
            activeFlow = new PurchaseFlow();

            init(new Callback<InitResult>() {
                public void on(final InitResult initResult) {

                    if (!initResult.iabResult.isSuccess()) {
                        Logging.e(TAG, "Problem setting up in-app billing: " + initResult.iabResult);
                        initResult.iabHelper.dispose();
                        callback.onError(new IabException(initResult.iabResult));
                        return;
                    }


                    // The SKU is a subscription, so billing without subscription support is
                    // rejected before the flow is launched.
                    if (!initResult.iabHelper.subscriptionsSupported()) {
                        Logging.e(TAG, "Subscriptions not supported on your device yet. Sorry!");
                        initResult.iabHelper.dispose();
                        callback.onError(new PurchaseException(PurchaseException.ErrorType.SUBSCRIPTION_NOT_SUPPORTED));
                        return;
                    }

                    // Set developerPayload
                    final String payload = "";

                    // Set before launching so handleActivityResult can hand the returned intent to
                    // this helper.
                    activeFlow.setIabHelper(initResult.iabHelper);

                    initResult.iabHelper.launchSubscriptionPurchaseFlow(activity, AdFreeAbo.SKU,
                            RC_REQUEST,
                            new IabHelper.OnIabPurchaseFinishedListener() {
                                public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

                                    activeFlow = null;

                                    if (result.isFailure()) {
                                        callback.onError(new IabException(result));
                                        initResult.iabHelper.dispose();
                                        return;
                                    }

                                    // Only a matching SKU updates the cache; the callback then
                                    // receives aboPurchase, which for any other SKU is whatever
                                    // was cached before, possibly null.
                                    if (purchase.getSku().equals(AdFreeAbo.SKU)) {
                                        IabService.this.setAboPurchase(purchase);
                                    }

                                    callback.on(aboPurchase);
                                    initResult.iabHelper.dispose();

                                }
                            },
                            payload);
                }
            });


        } catch (Exception e) {
            callback.onError(new PurchaseException(e, PurchaseException.ErrorType.PURCHASE_EXCEPTION));
        }

    }


    /**
     * @return the current abo purchase for this user.
     */
    public Purchase getAboPurchase() {
        return aboPurchase;
    }

    public void getAboPurchase(Callback<Purchase> callback) {
        getAboPurchase(false, callback);
    }

    /**
     * @param withCache if this is false, the inventory is queried again.
     * @param callback
     */
    public void getAboPurchase(boolean withCache, final Callback<Purchase> callback) {

        try {
            // Cached values, including Purchase.NONE, are returned only when withCache is true;
            // the one-argument overload passes false and so always queries.
            if (aboPurchase != null && withCache) {
                callback.on(aboPurchase);
                return;
            }

            init(new Callback<InitResult>() {
                public void on(final InitResult initResult) {

                    if (!initResult.iabResult.isSuccess()) {
                        Logging.e(TAG, "Problem setting up in-app billing: " + initResult.iabResult);
                        initResult.iabHelper.dispose();
                        callback.onError(new IabException(initResult.iabResult));
                        return;
                    }

                    // The false argument skips fetching SKU details, because only owned purchases
                    // are needed here.
                    initResult.iabHelper.queryInventoryAsync(false, new IabHelper.QueryInventoryFinishedListener() {
                        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                            Logging.d(TAG, "Query inventory finished.");
                            if (result.isFailure()) {
                                Logging.w(TAG, "Failed to query inventory: " + result);
                                initResult.iabHelper.dispose();
                                callback.onError(new IabException(result));
                                return;
                            }

                            Logging.d(TAG, "Query inventory was successful.");
                            Purchase purchase = inventory.getPurchase(AdFreeAbo.SKU);
                            // A purchase counts only if it is present and its payload verifies;
                            // otherwise NONE is cached, so an inventory without the SKU yields
                            // NONE and fires no event.
                            boolean verifyPayload = purchase != null && verifyDeveloperPayload(purchase);
                            boolean hasPurchase = verifyPayload ? true : false;

                            if (hasPurchase) {
                                setAboPurchase(purchase);
                            } else {
                                setAboPurchase(Purchase.NONE);
                            }

                            callback.on(aboPurchase);
                            initResult.iabHelper.dispose();

                        }
                    });
                }
            });

        } catch (Exception e) {
            callback.onError(new PurchaseException(e, PurchaseException.ErrorType.PURCHASE_EXCEPTION));
        }
    }

    /**
     * Callers pass either a real purchase or NONE, so the sticky event fires for each stored
     * purchase, on every successful query or purchase that finds one.
     */
    private void setAboPurchase(Purchase aboPurchase) {
        this.aboPurchase = aboPurchase;

        if (this.aboPurchase != Purchase.NONE) {
            events.fireSticky(new AdFreePurchasedEvent());
        }
    }

    // request code for the purchase flow
    static final int RC_REQUEST = 10001;

    /**
     * Returns false while no purchase flow is active or its helper is not yet attached, for
     * example between startAboOrder and the end of setup; otherwise the helper decides whether the
     * result is its own.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (activeFlow == null || activeFlow.iabHelper == null) {
            return false;
        }

        return activeFlow.iabHelper.handleActivityResult(requestCode, resultCode, data);
    }


    /**
     * The callback runs from the setup listener with the new helper and the setup result, and
     * callers dispose the helper when finished. If creating the helper or starting setup throws,
     * the error is only logged and the callback is not called.
     */
    void init(final Callback<InitResult> callback) {

        try {
            // compute your public key and store it in base64EncodedPublicKey
            final IabHelper iabHelper = new IabHelper(context, base64EncodedPublicKey);

            iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                public void onIabSetupFinished(IabResult result) {
                    InitResult initResult = new InitResult();
                    initResult.iabHelper = iabHelper;
                    initResult.iabResult = result;
                    callback.on(initResult);
                }
            });
        } catch (Exception e) {
            Logging.e(TAG, "IabService error. " + e.getMessage());
        }
    }

    // the payload is read but not checked; every purchase counts as valid
    boolean verifyDeveloperPayload(Purchase purchase) {

        purchase.getDeveloperPayload();

        return true;
    }


    /**
     * Pairs the helper with its setup result so a caller can report the result and still dispose
     * the helper.
     */
    public static final class InitResult {
        public IabHelper iabHelper;
        public IabResult iabResult;
    }


    /**
     * Holds the helper of the purchase in progress; its iabHelper stays null until setup has
     * succeeded.
     */
    public static final class PurchaseFlow {
        IabHelper iabHelper;

        void setIabHelper(IabHelper iabHelper) {
            this.iabHelper = iabHelper;
        }

        public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
            return iabHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
