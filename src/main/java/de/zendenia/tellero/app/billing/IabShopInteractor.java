/*
 * Starts a subscription purchase for a product and, once a purchase result arrives, opens the
 * after-buy dialog tagged with the caller's origin. Starting the purchase and listening for its
 * result are two independent Rx subscriptions on the same service. The start request's outcome is
 * only logged. The result listener handles one response and then detaches.
 */
package de.zendenia.tellero.app.billing;

import de.tellero.raclette.routing.NavigationController;
import de.tellero.raclette.routing.Routes;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.shop.AfterBuyParams;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import timber.log.Timber;

/**
 * Interactor for In App Billing
 */
public class IabShopInteractor {

    final IabService iabService;

    public IabShopInteractor(final IabService iabService) {
        this.iabService = iabService;
    }

    public void startSubscription(final String productId, final NavigationController navigationController, final Origin origin) {
        Timber.tag("billing").i("IabShopInteractor:27->startSubscription() : productId:" + productId + " origin:" + origin);

        // The init stream's result is not used here; its errors are only logged by doOnError
        // before they reach the ignoring subscriber.
        iabService
                .initSubscription(productId)
                .doOnError(e -> Timber.tag("billing").i("IabShopInteractor:32->startSubscription() : doOnError error:" + e.getMessage()))
                .subscribe(SubscriberAdapter.ignore());

        // retry() with no count resubscribes after every error, so an error on the purchase stream
        // does not end the wait for a result.
        iabService
                .onPurchased()
                .retry()
                .subscribe(new SubscriberAdapter<PurchasesResponse>() {
                    @Override
                    public void onNext(PurchasesResponse purchasesResponse) {
                        Timber.tag("billing").i("IabShopInteractor:42->onNext() : successfull purchase. response: " + purchasesResponse);
                        // Navigation needs both conditions: no error and at least one purchase. An
                        // error or an empty response only leads to the unsubscribe below.
                        if (!purchasesResponse.hasError() && purchasesResponse.hasPurchases())
                            navigationController.to(Routes.afterBuyDialog().requestWith(AfterBuyParams.create().origin(origin)));
                        // Runs after the first response whatever its outcome, so one
                        // startSubscription call navigates at most once.
                        unsubscribe();
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.tag("billing").i("IabShopInteractor:48->onError() : error: " + error.getMessage());
                    }
                });
    }
}
