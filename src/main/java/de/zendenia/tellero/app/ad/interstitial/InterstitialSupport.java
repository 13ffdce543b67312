/*
 * Decides whether an interstitial may be shown and reports how the attempt went. load combines the
 * ad-free state with the remote interstitial config. When the rules allow it, load publishes an
 * InterstitialDisplayModel through displayModel, which InterstitialDisplaySupport turns into an
 * SDK request, and then waits for the matching InterstialLoadedEvent on the event bus. A SUCCESS
 * result stores the current time, which the frequency check reads on later decisions.
 * displayInfoEmitted is shared state that lets only one model through displayInfo per instance.
 */
package de.zendenia.tellero.app.ad.interstitial;

import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfig;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ResourcesService;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import timber.log.Timber;

public class InterstitialSupport {

    private static final String TAG = "billing";

    private final ResourcesService resources;
    private final PreferencesService preferences;
    private final EventBus eventBus;
    private final AdFreeInteractor adFreeInteractor;

    private final RemoteConfigService remoteConfigService;

    /**
     * Hands the models published by load to displayInfo subscribers.
     */
    private final Value<InterstitialDisplayModel> displayModel = Value.create();
    /**
     * Set when the first model passes displayInfo and never reset, so every later model is
     * filtered out for every subscriber.
     */
    private boolean displayInfoEmitted = false;

    public InterstitialSupport(final ResourcesService resources,
                               final PreferencesService preferences,
                               final EventBus eventBus,
                               final AdFreeInteractor adFreeInteractor,
                               final RemoteConfigService remoteConfigService) {
        this.resources = resources;
        this.preferences = preferences;
        this.eventBus = eventBus;
        this.adFreeInteractor = adFreeInteractor;
        this.remoteConfigService = remoteConfigService;
    }

    public Observable<InterstitialDisplayModel> displayInfo() {
        return displayModel.asObservable()
                .filter(i -> !displayInfoEmitted)
                .doOnNext(i -> displayInfoEmitted = true);
    }

    public Observable<LoadResult> load(final String adUnit,
                                       final String keywords) {

        // Example: with dfpNetwork N, adUnitBase B and adUnit home, the real unit is N + B +
        // "/home". In test mode it is N + "sdktest" and adUnit is ignored.
        final String dfpNetwork = resources.string(R.string.ems_dfpNetwork);
        final String base = resources.string(R.string.adUnitBase) + "/";

        // when test interstitials are enabled, the SDK test ad unit is used instead of the real one
        final boolean showTestInterstitial = preferences.isShowTestInterstitial().get();
        final String fullAdUnit = showTestInterstitial ? (dfpNetwork + "sdktest") : ((dfpNetwork + base) + adUnit);

        // interstitialConfig emits once, so the decision is re-evaluated each time the ad-free
        // state changes. distinctUntilChanged skips repeated equal values, and switchMap drops the
        // previous decision's wait on the bus.
        return Observable.combineLatest(adFreeInteractor.isAdFree().distinctUntilChanged(), interstitialConfig(), CombineResult::new)
                .switchMap(r -> {
                    if (isShowInterstitial(r)) {

                        // Publishing the model is what leads InterstitialDisplaySupport to start
                        // the SDK request.
                        displayModel.set(new InterstitialDisplayModel(fullAdUnit)
                                .setKeywords(keywords));

                        // Only events whose key equals toKey(fullAdUnit, keywords), as
                        // ListenerEvents builds it, belong to this request. The stream stays open
                        // and passes on every matching event.
                        return eventBus.observe(InterstialLoadedEvent.class)
                                .filter(c -> c.getLoadResult().getKey().equals(InterstitialDisplayModel.toKey(fullAdUnit, keywords)))
                                .flatMap(c -> {
                                    return Observable.just(c.getLoadResult());
                                });
                    } else {
                        // When the interstitial is blocked, a single NO_LOAD result is returned
                        // and no model is published.
                        return Observable.just(new LoadResult(fullAdUnit, LoadResult.State.NO_LOAD));
                    }
                })
                .doOnNext((loadResult) -> {
                    // Only SUCCESS counts as shown; EMPTY, ERROR and NO_LOAD leave the frequency
                    // timestamp untouched.
                    if (loadResult.getState() == LoadResult.State.SUCCESS) {
                        preferences.lastInterstitialShownTimestamp().set(System.currentTimeMillis());
                    }
                })
                .doOnError(e -> Timber.tag(TAG).e(e));
    }

    /**
     * Rules run in order. The always-show preference overrides everything; after it, a disabled
     * config, the ad-free state, the onboarding delay and the frequency threshold can each block
     * the interstitial.
     */
    private boolean isShowInterstitial(final CombineResult combineResult) {
        final boolean alwaysShowInterstitial = preferences.isAlwaysShowInterstitial().get();
        if (alwaysShowInterstitial) {
            return true;
        }
        if (!combineResult.interstitialConfig.isEnabled()) {
            return false;
        }
        if (combineResult.isAdFree) {
            return false;
        }
        if (isInOnboardingPeriod(combineResult.interstitialConfig.getDelayAfterAppInstallInMin())) {
            return false;
        }
        if (isInFrequencyThreashold(combineResult.interstitialConfig.getFrequencyThresholdInSec())) {
            return false;
        }
        return true;
    }

    /**
     * The config is read when load is called, because Observable.just takes an already computed
     * value, not on each subscription.
     */
    private Observable<InterstitialConfig> interstitialConfig() {
        return Observable.just(InterstitialConfig.from(remoteConfigService.getConfig(RemoteConfig.Interstitials)));
    }

    /**
     * Example: last shown at T with a 300 s threshold blocks until T + 300000 ms. A stored value
     * of -1 or lower counts as never shown and never blocks.
     */
    private boolean isInFrequencyThreashold(long frequencyThresholdInSec) {
        final long lastInterstitialShowTimestamp = lastInterstitialShownTimestamp();
        if (lastInterstitialShowTimestamp > -1 &&
                lastInterstitialShowTimestamp + TimeUnit.SECONDS.toMillis(frequencyThresholdInSec) > System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    private long lastInterstitialShownTimestamp() {
        return preferences.lastInterstitialShownTimestamp().get();
    }

    /**
     * Example: first launch at L with a 60 min delay blocks until L + 3600000 ms. A null launch
     * time, or one of -1 or lower, never blocks.
     */
    private boolean isInOnboardingPeriod(long waitingPeriodInMin) {
        final Long firstAppLaunchTimestamp = preferences.firstAppLaunch().get();
        if (firstAppLaunchTimestamp != null && firstAppLaunchTimestamp > -1 &&
                firstAppLaunchTimestamp + TimeUnit.MINUTES.toMillis(waitingPeriodInMin) > System.currentTimeMillis()) {
            Timber.tag(TAG).i("Interstitial blocked due to waiting period");
            return true;
        }
        return false;
    }


    /**
     * Outcome of one interstitial attempt. timestamp is taken at construction, and throwable stays
     * null unless setThrowable is called.
     */
    public static class LoadResult {
        String key;
        long timestamp;
        State state;
        Throwable throwable;

        public LoadResult(String key, State state) {
            this.key = key;
            this.state = state;
            timestamp = System.currentTimeMillis();
        }

        public String getKey() {
            return key;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public State getState() {
            return state;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        public LoadResult setThrowable(final Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public enum State {ERROR, EMPTY, SUCCESS, NO_LOAD}

    }

    /**
     * Pairs the two combineLatest inputs. The constructor takes isAdFree first to match the
     * argument order passed to combineLatest.
     */
    private class CombineResult {
        final InterstitialConfig interstitialConfig;
        final Boolean isAdFree;

        private CombineResult(final Boolean isAdFree, final InterstitialConfig interstitialConfig) {
            this.interstitialConfig = interstitialConfig;
            this.isAdFree = isAdFree;
        }
    }
}
