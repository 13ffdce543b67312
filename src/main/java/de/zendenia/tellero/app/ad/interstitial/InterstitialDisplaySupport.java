/*
 * Shows interstitials for one activity by turning each InterstitialDisplayModel published by
 * InterstitialSupport into an Intent for the ad SDK's InterstitialSwitchReceiver. The subscription
 * is made in onCreate and bound to the activity lifecycle. Each request carries a ListenerEvents
 * object under the SDK's success, empty and error extras. Its callbacks fire InterstialLoadedEvent
 * on the app event bus, keyed by ad unit plus keywords, which is how InterstitialSupport.load
 * learns the outcome. Each time the activity stops, the receiver gets the blocker app event.
 */
package de.zendenia.tellero.app.ad.interstitial;

import android.content.Context;
import android.content.Intent;

import com.trello.rxlifecycle.ActivityEvent;

import de.tellero.raclette.rx.RxUtil;
import de.guj.ems.mobile.sdk.controllers.IOnAdEmptyListener;
import de.guj.ems.mobile.sdk.controllers.IOnAdErrorListener;
import de.guj.ems.mobile.sdk.controllers.IOnAdSuccessListener;
import de.guj.ems.mobile.sdk.controllers.InterstitialSwitchReceiver;
import de.guj.ems.mobile.sdk.util.SdkUtil;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.util.lifecycle.ActivityLifecycleDelegate;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.Observable;

import timber.log.Timber;

public class InterstitialDisplaySupport extends ActivityLifecycleDelegate {

    private static final String INTERSTITIAL_BLOCK_EVENT_NAME = "interstitialBlocker";

    private final InterstitialSwitchReceiver interstitialSwitchReceiver = new InterstitialSwitchReceiver();
    private final InterstitialSupport interstitialSupport;
    private final Context context;

    public InterstitialDisplaySupport(final Observable<ActivityEvent> lifecycleEvents,
                                      final InterstitialSupport interstitialSupport,
                                      final Context context) {
        super(lifecycleEvents);
        this.interstitialSupport = interstitialSupport;
        this.context = context;
        bind();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // displayInfo drops every model after the first one its InterstitialSupport emits, so
        // later requests do not reach show through this subscription.
        interstitialSupport.displayInfo()
                .compose(bindToLifecycle())
                .compose(RxUtil.applySchedulers())
                .subscribe(new SubscriberAdapter<InterstitialDisplayModel>() {
                    @Override
                    public void onNext(final InterstitialDisplayModel interstitialDisplayModel) {
                        show(interstitialDisplayModel);
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passes the blocker app event, with no data, to the SDK receiver each time the activity
        // stops.
        interstitialSwitchReceiver.onAppEvent(INTERSTITIAL_BLOCK_EVENT_NAME, null);
    }

    private void show(final InterstitialDisplayModel interstitialDisplayModel) {
        final Intent intent = new Intent();
        final String adUnit = interstitialDisplayModel.getAdUnit();
        final String keywords = interstitialDisplayModel.getKeywords();

        intent.putExtra("adUnitId", adUnit);
        // The key must be built exactly as InterstitialSupport.load builds it, via toKey;
        // otherwise load's key filter never matches and its wait on the bus emits nothing.
        final ListenerEvents events = new ListenerEvents(InterstitialDisplayModel.toKey(adUnit, keywords));
        intent.putExtra("ems_onAdSuccess", events);
        intent.putExtra("ems_onAdEmpty", events);
        intent.putExtra("ems_onAdError", events);

        // Keywords are optional, so the ems_kw extra is only added when they are present.
        if (keywords != null) {
            intent.putExtra("ems_kw", keywords);
        }
        // The intent goes straight to the receiver's onReceive with this context instead of being
        // broadcast.
        interstitialSwitchReceiver.onReceive(context, intent);
    }

    /**
     * SDK callback target for one request. It holds only the request key and reports each outcome
     * as a LoadResult on the app event bus.
     */
    private static final class ListenerEvents implements IOnAdEmptyListener, IOnAdErrorListener, IOnAdSuccessListener {

        private final String key;

        private ListenerEvents(final String key) {
            this.key = key;
        }

        @Override
        public void onAdEmpty() {
            send(new InterstitialSupport.LoadResult(key, InterstitialSupport.LoadResult.State.EMPTY));
        }

        @Override
        public void onAdError(String message) {
            Timber.tag("interstitial").e("onAdError: " + message);
            send(new InterstitialSupport.LoadResult(key, InterstitialSupport.LoadResult.State.ERROR));
        }

        /**
         * Gives the same ERROR outcome as the one-argument variant, but keeps the throwable on the
         * result instead of logging the message.
         */
        public void onAdError(final String message, final Throwable throwable) {
            send(new InterstitialSupport.LoadResult(key, InterstitialSupport.LoadResult.State.ERROR).setThrowable(throwable));
        }

        @Override
        public void onAdSuccess() {
            send(new InterstitialSupport.LoadResult(key, InterstitialSupport.LoadResult.State.SUCCESS));
        }

        private de.zendenia.tellero.app.TelleRoApplication app() {
            return (TelleRoApplication) SdkUtil.getContext().getApplicationContext();
        }

        private void send(InterstitialSupport.LoadResult loadResult) {
            // Reaches the event bus through the static application component, so no reference to
            // InterstitialSupport is needed here.
            TelleRoApplication.appComponent.provideEventBus().fire(InterstialLoadedEvent.of(loadResult));
        }

    }
}
