/*
 * Decides whether an ad banner is shown for a given config and publishes that decision to the
 * view, along with layout values and a debug string. Each update call combines five inputs: the
 * first view appearance, the remote switch for this banner, the ad-free status, consent updates
 * and the always-show preference. Every combined emission pushes either the banner's display info
 * or NONE into a relay. Subscribers to displayInfo() get the latest decision, and each emission
 * also recomputes minHeight. Load results that the view reports through onAdLoadResult are
 * appended to debugText, and the ad-free click opens the shop.
 */
package de.zendenia.tellero.app.ad.banner;

import android.os.Bundle;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.ad.banner.loader.AdBannerLoader;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.event.ConsentUpdatedEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.redux.shop.ShopOpen;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

public class AdBannerViewModel extends BaseUpdatableViewModel<AdBannerConfig> {

    /**
     * Holds the latest decision, where AdBannerDisplayInfo.NONE means no banner; a BehaviorRelay
     * replays it to a view that subscribes late.
     */
    private final BehaviorRelay<AdBannerDisplayInfo> displayInfo = BehaviorRelay.create();
    /**
     * A behavior command, so a view that appeared before update subscribed still counts, because
     * the combine in update takes its latest value.
     */
    private final Command<Boolean> onViewAppearCommand = Command.createBehaviorAndBind(lifecycle());
    private final Command<AdBannerLoader.Result> onAdLoadResult = Command.createAndBind(lifecycle());

    public final Command<Void> bannerFreeClick = createAndBindCommand();

    /**
     * Grows with every load result and is replaced by pushAd and onError, so it shows the latest
     * decision followed by the results received since.
     */
    public final Value<String> debugText = Value.create("");
    public final Value<Boolean> showDebug = Value.create();
    public ScreenContext screenContext;

    public final Value<Integer> minHeight = Value.create(0);
    public final Value<Integer> paddingTop = Value.create(0);
    public final Value<Integer> paddingBottom = Value.create(0);
    public final Value<Boolean> withBottomMargin = Value.create(false);
    public final Value<Boolean> isAnimated = Value.create(false);
    /**
     * Read once from the feature flag at construction; nothing in this class reads it, so it only
     * serves the bound view.
     */
    public final boolean isLegacyShop;

    private final PreferencesService preferences;
    private final AdFreeInteractor adFreeInteractor;
    private final AdBannerRemoteConfigInteractor remoteConfigInteractor;
    private final ResourcesService resourcesService;
    private final EventBus eventBus;

    public AdBannerViewModel(final PreferencesService preferences,
                             final AdFreeInteractor adFreeInteractor,
                             final AdBannerRemoteConfigInteractor remoteConfigInteractor,
                             final ResourcesService resourcesService,
                             final EventBus eventBus,
                             final FeatureFlagInteractor featureFlagInteractor) {
        this.preferences = preferences;
        this.adFreeInteractor = adFreeInteractor;
        this.remoteConfigInteractor = remoteConfigInteractor;
        this.resourcesService = resourcesService;
        this.eventBus = eventBus;
        isLegacyShop = featureFlagInteractor.isLegacyShopFlowEnabled();
    }

    public Observable<AdBannerDisplayInfo> displayInfo() {
        // minHeight is set as a side effect per emission and per subscriber, so it only follows
        // the decision while something subscribes here.
        return displayInfo.asObservable().doOnNext(this::setMinHeight);
    }

    public Command<AdBannerLoader.Result> onAdLoadResult() {
        return onAdLoadResult;
    }

    public Command<Boolean> onAppearCommand() {
        return onViewAppearCommand;
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState) {
        onAdLoadResult.subscribe(result -> {
            // Falls back to an empty name when setScreenContext has not been called yet.
            final String screenString = screenContext != null ? screenContext.name() : "";

            // Example: with debugText "A", an uncached EMPTY result with debug text "x" and a
            // screen whose name is S, the new text is "A=EMPTY", a newline, then " screenContent:
            // S x".
            String endResult = debugText.get() + "=" + result.getState()
                    + "\n screenContent: " + screenString
                    + " " + result.getDebugText();
            if (result.isCachedResult()) {
                endResult += " (cache)";
            }
            debugText.set(endResult);
        });

        // Keeps showDebug in step with the debug preference until the lifecycle ends.
        preferences.isShowAdBannerDebugInfo()
                .asObservable()
                .compose(bindToLifecycle())
                .subscribe(showDebug.asSetAction());

        // Dispatches a ShopOpen action to the app store. Its origin is the screen's tracking name,
        // or an empty string without a screen context, plus the ad-banner tag.
        bannerFreeClick.subscribe(v -> TelleRoApplication.appComponent.provideStore().getDispatch().invoke(new ShopOpen(Origin.from(screenContext != null ? screenContext.trackingName() : "","ad-banner"))));
    }

    @Override
    public void update(final AdBannerConfig input) {
        // The subscription below captures this one display info object and pushes it on every
        // positive decision.
        final AdBannerDisplayInfo adBannerDisplayInfo = new AdBannerDisplayInfo(input);

        setWithBottomMargin(input.isWithBottomMargin());
        isAnimated.set(input.isAnimated());

        // The view-appear source completes after one value, so nothing is emitted until the view
        // has appeared once; after that, any change in the other sources emits again. The consent
        // stream starts with a synthetic event so that it does not hold back the first emission,
        // and each later consent event re-evaluates and pushes again. Each update call adds one
        // more subscription that lives until destroy.
        Observable.combineLatest(
                onViewAppearCommand.asObservable().take(1),
                remoteConfigInteractor.isOn(adBannerDisplayInfo),
                adFreeInteractor.isAdFree().distinctUntilChanged(),
                eventBus.observe(ConsentUpdatedEvent.class).startWith(new ConsentUpdatedEvent()),
                preferences.isAlwaysShowAdBanner().asObservable(),
                (appeared, isBannerEnabled, isAdFree, consentEvent, alwaysShowBanner) ->
                        new CombineResult(isBannerEnabled, isAdFree, alwaysShowBanner))
                .compose(bindUntilDestroy())
                .doOnError(onError)
                .subscribe(new SubscriberAdapter<CombineResult>() {

                    @Override
                    public void onNext(final CombineResult next) {
                        // The always-show preference wins over everything; otherwise the banner
                        // needs the remote switch on and no ad-free status. Example: enabled true
                        // with ad-free false gives the ad, while enabled true with ad-free true
                        // and always-show false gives NONE.
                        if (next.alwaysShowBanner || (!next.isAdFree && next.isBannerEnabled)) {
                            pushAd(adBannerDisplayInfo);
                        } else {
                            pushEmpty();
                        }
                    }
                });
    }

    /**
     * Used by the combine in update: an error is logged, its message goes into debugText and the
     * banner is cleared with NONE.
     */
    private final Action1<Throwable> onError = e -> {
        Timber.e(e, "AdBanner Error:");
        debugText.set(e.getLocalizedMessage());
        pushEmpty();
    };

    private void setMinHeight(AdBannerDisplayInfo adBannerDisplayInfo) {
        int minHeight;

        // NONE never reserves space, so the view can collapse when no banner is shown.
        if (adBannerDisplayInfo == AdBannerDisplayInfo.NONE) {
            minHeight = 0;
        } else {
            int preFixedHeightType = adBannerDisplayInfo.getAdBannerConfig().getPreFixedHeightType();
            // 0 = no fixed height, 1 = small, anything else = medium
            if (preFixedHeightType != AdBannerConfig.FIXED_MIN_HEIGHT_NONE) {
                minHeight = (int) resourcesService.dimension(
                        preFixedHeightType == AdBannerConfig.FIXED_MIN_HEIGHT_SMALL ?
                                de.zendenia.R.dimen.fixedMinHeightSmall :
                                de.zendenia.R.dimen.fixedMinHeightMedium);
            } else {
                minHeight = 0;
            }
        }

        this.minHeight.set(minHeight);
    }

    private void setWithBottomMargin(boolean isTrue) {
        withBottomMargin.set(isTrue);
    }

    private void pushEmpty() {
        displayInfo.call(AdBannerDisplayInfo.NONE);
    }

    private void pushAd(final AdBannerDisplayInfo adBannerDisplayInfo) {
        displayInfo.call(adBannerDisplayInfo);
        // Replaces the accumulated debug text with the display info's own text, so load results
        // appended later start from it.
        debugText.set(adBannerDisplayInfo.toString());
    }

    /**
     * Carries only the three combined values that matter to the decision; the appear flag and the
     * consent event only trigger re-evaluation and are dropped.
     */
    private class CombineResult {
        final Boolean isBannerEnabled;
        final Boolean isAdFree;
        final Boolean alwaysShowBanner;


        public CombineResult(final Boolean isBannerEnabled,
                             final Boolean isAdFree,
                             final Boolean alwaysShowBanner) {
            this.isBannerEnabled = isBannerEnabled;
            this.isAdFree = isAdFree;
            this.alwaysShowBanner = alwaysShowBanner;
        }
    }

    public void setScreenContext(final ScreenContext screenContext) {
        this.screenContext = screenContext;
    }

}
