/*
 * Bridges the billing library's connection callbacks into an Rx emitter: a successful setup emits
 * the owning RxBillingClient's underlying client and completes, while a failed setup or a later
 * disconnect signals a BillingException, which lets billingClient() in RxBillingClient retry the
 * connection.
 */
package de.zendenia.tellero.app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;

import rx.Emitter;

class BillingConnectionListener implements BillingClientStateListener {

    final RxBillingClient client;
    final Emitter emitter;

    BillingConnectionListener(RxBillingClient client, Emitter emitter) {
        this.client = client;
        this.emitter = emitter;
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        if (responseCode == BillingClient.BillingResponse.OK) {
            emitter.onNext(client.billingClient);
            emitter.onCompleted();
        } else {
            emitter.onError(new BillingException("Billing client failed to connect.", responseCode));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The disconnect callback carries no response code, so -1 is passed in its place.
        emitter.onError(new BillingException("Billing client disconnected.", -1));
    }

}
