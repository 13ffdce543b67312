/*
 * Keeps one billing library client connected and publishes each connection outcome through a relay
 * that replays the latest outcome. connect() schedules a first attempt on a single background
 * thread; the library's setup and disconnect callbacks then publish either the client or an error
 * code and, on failure, schedule a reconnect with a doubling delay. Changes to the active client
 * happen under one lock, while ensureConnected reads the volatile field without it.
 */
package de.zendenia.tellero.app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.jakewharton.rxrelay.BehaviorRelay;

import de.tellero.foundation.logging.logger.CkLogKt;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;

public class BillingClientManager implements BillingClientStateListener {

    private final Context appContext;
    private final PurchasesUpdatedListener updatedListener;
    /**
     * Replays the newest BillingClientRef to each new subscriber, so a late subscriber of
     * connect() sees the current state at once.
     */
    private final BehaviorRelay<BillingClientRef> clientSubject = BehaviorRelay.create();
    /**
     * Null when no client exists; read outside the lock in ensureConnected, hence volatile.
     */
    private volatile BillingClient activeClient;

    /**
     * One thread runs every connect attempt, so attempts never overlap.
     */
    private final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Reconnect delay in seconds: doubled before each scheduled reconnect (first retry after 2 s,
     * then 4, then 8), reset to 1 after a successful setup, and capped at 1800 after scheduling.
     */
    private int retryDelay = 1;

    /**
     * True while a reconnect is pending, so several failures before it runs queue only one
     * attempt.
     */
    private final AtomicBoolean reconnectScheduled = new AtomicBoolean();

    private final Object lock = new Object();

    public BillingClientManager(final Context context,
                                final PurchasesUpdatedListener updatedListener) {

        this.appContext = context;
        this.updatedListener = updatedListener;

    }

    /**
     * Subscribers receive both success and error refs and must check hasError before using the
     * client.
     */
    public Observable<BillingClientRef> connect() {
        ensureConnected();
        return clientSubject
                .doOnError(throwable -> {
                    CkLogKt.logInfo(this, null, () -> "BillingClientManager:47->connect() : error");
                    ensureConnected();
                })
                .doOnNext(ref -> CkLogKt.logInfo(this, null, () -> "BillingClientManager:50->connect() : connect successful"));
    }

    private void ensureConnected() {
        CkLogKt.logInfo(this, null, () -> String.format("BillingClientManager:55->ensureConnected() : activeClient = %s", activeClient));
        // Unlocked check; innerConnect repeats it under the lock, so a racing second call cannot
        // create two clients.
        if (activeClient == null) {
            CkLogKt.logInfo(this, null, () -> "BillingClientManager:57->ensureConnected() : execute InnerConnect");
            executorService.schedule(this::innerConnect, 0, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onBillingSetupFinished(final BillingResult billingResult) {
        synchronized (lock) {
            CkLogKt.logInfo(this, null, () -> String.format("BillingClientManager:65->onBillingSetupFinished() : billingResultCode:%s, activeClient: %s", billingResult.getResponseCode(), activeClient));
            // Success requires an OK code and a client that is still set; otherwise the client is
            // dropped, the response code is published as an error and a retry is queued.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && activeClient != null) {
                clientSubject.call(BillingClientRef.of(activeClient));
                connected();
            } else {
                CkLogKt.logInfo(this, "APP-6932", () -> String.format("Billing client setup problem: %s", billingResult.getResponseCode()));
                activeClient = null;
                clientSubject.call(BillingClientRef.error(billingResult.getResponseCode()));
                scheduleReconnect();
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        synchronized (lock) {
            CkLogKt.logInfo(this, null, () -> "BillingClientManager:80->onBillingServiceDisconnected() : ");
            activeClient = null;
            // Publishes -1 as the error code for a lost service connection.
            clientSubject.call(BillingClientRef.error(-1));
            scheduleReconnect();
        }
    }

    private void connected() {
        CkLogKt.logInfo(this, null, () -> "BillingClientManager:86->connected() : ");
        // Resets the backoff so the next failure retries after 2 s again.
        retryDelay = 1;
    }

    private void scheduleReconnect() {
        CkLogKt.logInfo(this, null, () -> "BillingClientManager:91->scheduleReconnect() : ");
        CkLogKt.logInfo(this, null, () -> String.format("BillingClientManager:92->scheduleReconnect() : reconnectScheduled = %s", reconnectScheduled.get()));
        // compareAndSet lets only the first of several failures schedule; later ones do nothing
        // until scheduledInnerConnect clears the flag.
        if (reconnectScheduled.compareAndSet(false, true)) {
            retryDelay *= 2;
            CkLogKt.logInfo(this, null, () -> "BillingClientManager:95->scheduleReconnect() : execute innerConnect with delay:" + retryDelay + "in seconds");
            executorService.schedule(this::scheduledInnerConnect, retryDelay, TimeUnit.SECONDS);
            if (retryDelay > 1800) {
                retryDelay = 1800;
            }
        }
    }

    private void scheduledInnerConnect() {
        CkLogKt.logInfo(this, null, () -> "BillingClientManager:104->sheduledInnerConnect() : ");
        // Cleared before connecting, so a failure of this attempt can queue the next retry.
        reconnectScheduled.getAndSet(false);
        innerConnect();
    }

    private void innerConnect() {
        synchronized (lock) {
            CkLogKt.logInfo(this, null, () -> "BillingClientManager:111->innerConnect() : ");
            // A new client is built only when none exists; an existing one is left to finish its
            // own setup.
            if (activeClient == null) {
                activeClient = BillingClient.newBuilder(appContext)
                        .enablePendingPurchases()
                        .setListener(updatedListener)
                        .build();
                CkLogKt.logInfo(this, null, () -> String.format("BillingClientManager:118->innerConnect() : startConnection. activeClient = %s", activeClient));
                // The outcome arrives later on this object through onBillingSetupFinished or
                // onBillingServiceDisconnected.
                activeClient.startConnection(this);
            }
        }
    }

    /**
     * Exactly one of errorCode and billingClient is set, chosen by the factory used;
     * getBillingClient returns null for error refs.
     */
    public static class BillingClientRef {
        final Integer errorCode;
        final BillingClient billingClient;

        private BillingClientRef(Integer errorCode, BillingClient billingClient) {
            this.errorCode = errorCode;
            this.billingClient = billingClient;
        }

        public static BillingClientRef error(Integer errorCode) {
            return new BillingClientRef(errorCode, null);
        }

        public static BillingClientRef of(BillingClient client) {
            return new BillingClientRef(null, client);
        }

        public boolean hasError() {
            return errorCode != null;
        }

        public Integer getErrorCode() {
            return errorCode;
        }

        public BillingClient getBillingClient() {
            return billingClient;
        }
    }
}
