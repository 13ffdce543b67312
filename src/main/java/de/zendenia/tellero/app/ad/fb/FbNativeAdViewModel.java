/*
 * Decides whether a native ad is shown for a configured slot and records what happened to it.
 * update combines the ad-free state and two preferences. When all three allow ads, pushAd maps the
 * slot id to a placement id and publishes it in displayModel for the view to load; otherwise
 * displayModel becomes NONE. The view sends each LoadResult back through onAdLoadResult, where it
 * is appended to debugText, and an ERROR or EMPTY result fires an FbNativeAdNoFillEvent.
 */
package de.zendenia.tellero.app.ad.fb;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.Observable;
import rx.functions.Action1;

public class FbNativeAdViewModel extends BaseUpdatableViewModel<FbNativeAdConfig> {

    public final Value<DisplayModel> displayModel = Value.create();
    public final Value<String> debugText = Value.create("");
    public final Value<Boolean> showDebug = Value.create();
    /**
     * Bound to the view model's lifecycle; the view calls it with every load result.
     */
    public final Command<LoadResult> onAdLoadResult = Command.createAndBind(lifecycle());

    private final PreferencesService preferences;
    private final AdFreeInteractor adFreeInteractor;
    private final EventBus eventBus;

    /**
     * Set by update and read by pushAd and the load result handler, so update must run before
     * either of them.
     */
    private FbNativeAdConfig nativeAdConfig;

    public FbNativeAdViewModel(final PreferencesService preferences,
                               final AdFreeInteractor adFreeInteractor,
                               final EventBus eventBus) {
        this.preferences = preferences;
        this.adFreeInteractor = adFreeInteractor;
        this.eventBus = eventBus;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        onAdLoadResult.asObservable().subscribe(loadResult -> {
            // Appends to the text written by pushAd; for example, "s{p}" followed by an EMPTY
            // result with the message "No fill" becomes "s{p}=EMPTY No fill".
            String nextDebugText = debugText.get() + "=" + loadResult.getState() + " " + loadResult.getDebugText();
            debugText.set(nextDebugText);

            if (loadResult.getState() == LoadResult.State.ERROR ||
                    loadResult.getState() == LoadResult.State.EMPTY) {
                eventBus.fire(new FbNativeAdNoFillEvent(nativeAdConfig.getSlotId()));
            }
        });

        preferences.isShowAdBannerDebugInfo()
                .asObservable()
                .compose(bindToLifecycle())
                .subscribe(this.showDebug.asSetAction());
    }

    @Override
    public void update(FbNativeAdConfig nativeAdConfig) {
        this.nativeAdConfig = nativeAdConfig;

        // combineLatest reruns the decision whenever any of the three sources emits, once each has
        // emitted at least once; an ad is pushed only when the user is not ad-free and both
        // preferences are true.
        Observable.combineLatest(adFreeInteractor.isAdFree(),
                preferences.isFacebookAudienceNetworkEnabled().asObservable(),
                preferences.isShowFbNativeAds().asObservable(),
                CombineResult::new)
                .doOnError(onError)
                .subscribe(new SubscriberAdapter<CombineResult>() {
                    @Override
                    public void onNext(CombineResult combineResult) {
                        if (combineResult.isAdFree ||
                                !combineResult.showFbNativeAds ||
                                !combineResult.isFacebookAudienceNetworkEnabled) {
                            pushEmptyAd();
                        } else {
                            pushAd();
                        }
                    }
                });
    }

    private void pushAd() {
        // A slot id equal to RecipeOfTheDaySlotId gets the recipe-of-the-day placement; a slot
        // with no matching placement goes to onError, which logs it and pushes NONE.
        String placementId = null;
        if (FbNativeAdConfig.RecipeOfTheDaySlotId.equals(nativeAdConfig.getSlotId())) {
            placementId = FbNativeAdConfig.RecipeOfTheDayPlacementId;
        } else if (FbNativeAdConfig.RecipeOfTheDaySlotId.equals(nativeAdConfig.getSlotId())) {
            placementId = FbNativeAdConfig.LatestImagesPlacementId;
        }

        if (placementId != null) {
            // Replaces any earlier debug text, so the load results appended later start from this
            // slot and placement.
            debugText.set(nativeAdConfig.getSlotId() + "{" + placementId + "}");
            displayModel.set(new DisplayModel(placementId));
        } else {
            onError.call(new IllegalStateException("No config found for " + nativeAdConfig.getSlotId()));
        }

    }

    private void pushEmptyAd() {
        displayModel.set(DisplayModel.NONE);
    }

    /**
     * Assigned as a field initializer, so it exists before update or pushAd can use it; each
     * failure passed here ends with displayModel set to NONE.
     */
    private final Action1<Throwable> onError = throwable -> {
        Logging.e("Fb Native AdBanner", throwable);
        debugText.set(throwable.getLocalizedMessage());
        pushEmptyAd();
    };


    public static final class LoadResult {

        public enum State {
            ERROR,
            EMPTY,
            SUCCESS;
        }

        private String debugText;
        private final State state;

        public String getDebugText() {
            // Returns an empty string for a missing message, so the debug text never shows "null".
            if (debugText == null) {
                return "";
            }
            return debugText;
        }

        /**
         * Returns this, so a result can be built and tagged in one expression.
         */
        public LoadResult setDebugText(String debugText) {
            this.debugText = debugText;
            return this;
        }

        public State getState() {
            return state;
        }

        public LoadResult(State state) {
            this.state = state;
        }
    }

    /**
     * Holds one combined emission of the three flags; the decision unboxes them, so none of them
     * may be null.
     */
    private class CombineResult {

        final Boolean isAdFree;
        final Boolean isFacebookAudienceNetworkEnabled;
        final Boolean showFbNativeAds;

        public CombineResult(Boolean isAdFree, Boolean isFacebookAudienceNetworkEnabled, Boolean showFbNativeAds) {
            this.isAdFree = isAdFree;
            this.isFacebookAudienceNetworkEnabled = isFacebookAudienceNetworkEnabled;
            this.showFbNativeAds = showFbNativeAds;
        }

        @Override
        public String toString() {
            return "CombineResult{" +
                    ", isAdFree=" + isAdFree +
                    ", isFacebookAudienceNetworkEnabled=" + isFacebookAudienceNetworkEnabled +
                    ", showFbNatibeAds=" + showFbNativeAds +
                    '}';
        }
    }

    public static final class DisplayModel {
        /**
         * Has no placement id; the view tests for it by reference, so a different DisplayModel
         * with a null id would not count as NONE and would be loaded.
         */
        public final static DisplayModel NONE = new DisplayModel(null);

        private final String placementId;

        public DisplayModel(final String placementId) {
            this.placementId = placementId;
        }

        public String getPlacementId() {
            return placementId;
        }
    }
}
