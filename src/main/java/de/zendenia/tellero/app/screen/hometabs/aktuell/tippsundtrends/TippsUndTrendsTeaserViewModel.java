/*
 * Loads the magazine teasers when the view model is created and publishes one teaser through the
 * teaser value that the view renders: the first app-tip entry that survives ad-free filtering.
 * getTeasers builds the request chain and filterAdFree combines its result with the ad-free flag.
 * On every resume both click commands are subscribed to navigate to the tips-and-trends home route
 * with different origins. A retry handler is also registered there, and it refetches only while no
 * teaser has been set.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends;

import android.os.Bundle;

import de.tellero.api.client.modules.RxMagazineApiModule;
import de.tellero.api.model.magazine.HomeMagazineTeaser;
import de.tellero.api.model.magazine.HomeMagazineTeasers;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.screen.hometabs.tips.HomeTabTippsAndTrendsParams;
import de.zendenia.tellero.app.screen.hometabs.tips.TipsAndTrendsExtensionsKt;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class TippsUndTrendsTeaserViewModel extends BaseViewModel {

    /**
     * Wrapped around the teaser request in getTeasers, so it follows that request's progress.
     */
    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Stays null until loadTeaser emits; the retry handler relies on that null state to decide
     * whether to refetch.
     */
    public Value<HomeMagazineTeaser> teaser = Value.create();
    /**
     * moreClick and titleClick lead to the same route and differ only in the origin label they
     * pass along.
     */
    public Command<Void> moreClick = createAndBindCommand();
    public Command<Void> titleClick = createAndBindCommand();

    /**
     * Built from the event bus and a default error mapping; it both unwraps request errors and
     * supplies the reload stream used for retries.
     */
    private final ErrorSupport errorSupport;

    private final ApiService api;
    private final AdFreeInteractor adFreeInteractor;
    private final FeatureFlagInteractor featureFlagInteractor;

    public TippsUndTrendsTeaserViewModel(
            final ApiService api,
            final EventBus eventBus,
            final ResourcesService resources,
            final AdFreeInteractor adFreeInteractor,
            final FeatureFlagInteractor featureFlagInteractor
    ) {
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.api = api;
        this.adFreeInteractor = adFreeInteractor;
        this.featureFlagInteractor = featureFlagInteractor;
    }

    /**
     * Loading starts once, at creation, whereas the commands are bound later in onResume.
     */
    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState) {
        loadTeaser();
    }

    @Override
    protected void onResume() {
        // Subscribing happens here rather than at creation, so bindCommands runs again on each
        // resume.
        bindCommands();
    }

    private void bindCommands() {
        moreClick.subscribe(aVoid -> navigate()
                .to(Routes.homeTippsUndTrends()
                        .requestWith(HomeTabTippsAndTrendsParams.create()
                                .origin(Origin.from("homescreen-tab-tippstrends", "magazine-teaser-more")))));
        titleClick.subscribe(aVoid -> navigate()
                .to(Routes.homeTippsUndTrends()
                        .requestWith(HomeTabTippsAndTrendsParams.create()
                                .origin(Origin.from("homescreen-tab-tippstrends", "magazine-teaser-title")))));

        // reload on error retry only if nothing was loaded yet
        errorSupport.responseCommandReload()
                    .compose(bindToLifecycle())
                    .subscribe(new SubscriberAdapter<UiErrorEvent>() {

                        @Override
                        public void onNext(final UiErrorEvent aVoid) {
                            // A retry after a successful load does nothing. A failed first load
                            // leaves teaser null and triggers a new request, and so does a load
                            // whose app-tip entry was null or filtered away.
                            if (teaser.isNull()) {
                                loadTeaser();
                            }
                        }
                    });
    }

    private void loadTeaser() {
        // Only onNext is overridden; errors are routed through errorSupport inside getTeasers.
        getTeasers()
                .flatMap(this::filterAdFree)
                .subscribe(new SubscriberAdapter<HomeMagazineTeaser>() {
                    @Override
                    public void onNext(final HomeMagazineTeaser teaser) {
                        TippsUndTrendsTeaserViewModel.this.teaser.set(teaser);
                    }
                });
    }

    private Observable<HomeMagazineTeasers> getTeasers() {
        // The cast throws ClassCastException if api() returns anything other than a
        // RxMagazineApiModule. The request runs on the io scheduler, ends with the lifecycle, drives
        // isLoading and routes errors through errorSupport.
        return ((RxMagazineApiModule) api.client()
                .magazine()
                .api())
                .getMagazineTeasers()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply());
    }

    /**
     * Emits one teaser per value of the ad-free flag, or none: nothing if teaserTypeAppTip is
     * null, nothing if filtering empties the list, otherwise the first remaining element. For
     * example, if the filtered list is [B, C], B is emitted. Arrays.asList means teaserTypeAppTip
     * is an array.
     */
    private Observable<HomeMagazineTeaser> filterAdFree(final HomeMagazineTeasers teasers) {
        return adFreeInteractor.isAdFree().filter(flag -> teasers.teaserTypeAppTip != null).map(flag -> filterAdFreeList(Arrays.asList(teasers.teaserTypeAppTip), flag)).filter(list -> !list.isEmpty()).map(list -> list.get(0));
    }

    private List<HomeMagazineTeaser> filterAdFreeList(final List<HomeMagazineTeaser> list, final boolean isAdFree) {
        // filterNoAds is applied only when the user is ad-free and the legacy shop flow flag is
        // off; in every other combination the input list is returned unchanged.
        return isAdFree && !featureFlagInteractor.isLegacyShopFlowEnabled() ? TipsAndTrendsExtensionsKt.filterNoAds(list) : list;
    }
}
