/*
 * Loads the magazine teasers for the tips and trends tab and exposes them as list items for the
 * fragment. On creation it fetches the teasers on the IO scheduler and keeps only the app-tip
 * teasers, removing ad teasers for ad-free users unless the legacy shop flow is on. It then
 * appends a More button and stores the result in items. itemsStream() adds ad banners to each
 * stored list. On each resume it subscribes to reload requests from ErrorSupport and to More
 * button clicks.
 */
package de.zendenia.tellero.app.screen.hometabs.tips;

import android.os.Bundle;

import de.tellero.api.model.magazine.HomeMagazineTeaser;
import de.tellero.api.model.magazine.HomeMagazineTeasers;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerList3Decorator;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;
import de.zendenia.tellero.app.views.button.ButtonClickedEvent;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextDisplayModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomeTabTippsAndTrendsViewModel extends BaseViewModel {
    private final ApiService api;
    private final EventBus eventBus;
    private final ResourcesService resources;

    Origin origin;

    private final ErrorSupport errorSupport;
    private final AdFreeInteractor adFreeInteractor;
    private final FeatureFlagInteractor featureFlagInteractor;

    /**
     * Starts empty. It is set only by loadTeaser, and bindCommands checks it to decide whether a
     * reload is needed.
     */
    public Value<List<ListItem3<HomeMagazineTeaser, AdBannerConfig, SimpleTextDisplayModel>>> items = Value.create();


    public HomeTabTippsAndTrendsViewModel(ApiService api, EventBus eventBus, ResourcesService resources, AdFreeInteractor adFreeInteractor, FeatureFlagInteractor featureFlagInteractor) {
        this.api = api;
        this.eventBus = eventBus;
        this.resources = resources;
        // Built here instead of injected. It turns API failures into UI error events and, through
        // responseCommandReload, emits the user's reload requests.
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.adFreeInteractor = adFreeInteractor;
        this.featureFlagInteractor = featureFlagInteractor;
    }

    /**
     * Each emitted list passes through AdBannerList3Decorator, configured with 2 and the ad unit
     * resolved for "homepage". The fragment therefore receives lists that have banner entries in
     * the second slot, while items itself holds only teasers and the button.
     */
    Observable<List<ListItem3<HomeMagazineTeaser, AdBannerConfig, SimpleTextDisplayModel>>> itemsStream() {
        return items.asObservable().map(new AdBannerList3Decorator<HomeMagazineTeaser, SimpleTextDisplayModel>(2, resources, true).setAdUnit(resources.adUnit("homepage")).map());
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstance) {
        // The teasers are fetched once, when the view model is created. After that, only a reload
        // request fetches them again.
        loadTeaser();
    }

    @Override
    protected void onResume() {
        // Both subscriptions are created again on each resume and use bindToLifecycle, so they are
        // tied to the view model's lifecycle instead of being created only once.
        bindCommands();
        bindMoreButtonClick();
    }

    private void bindMoreButtonClick() {
        eventBus.observe(ButtonClickedEvent.More.class)
                .compose(bindToLifecycle())
                .filter(ScreenContext.TIPPS_AND_TRENDS_TAB.filter())
                .subscribe(new SubscriberAdapter<ButtonClickedEvent.More>() {
                    @Override
                    public void onNext(ButtonClickedEvent.More more) {
                        // The magazine screen is not part of this build and has no deep link, so
                        // More opens nothing.
                    }
                });
    }

    private void bindCommands() {
        errorSupport.responseCommandReload()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {
                    @Override
                    public void onNext(UiErrorEvent uiErrorEvent) {
                        // The reload runs only while nothing has been loaded yet. After a
                        // successful load, reload requests are ignored.
                        if (items.isNull()) {
                            loadTeaser();
                        }
                    }
                });
    }

    private void loadTeaser() {
        // map HomeMagazineTeasers to ListItem3
        getTeasers().flatMap((teasers) -> {
            // filter ad free
            return filterAdFree(teasers);
        }).map(new Func1<List<HomeMagazineTeaser>, List<ListItem3<HomeMagazineTeaser, AdBannerConfig, SimpleTextDisplayModel>>>() {
            @Override
            public List<ListItem3<HomeMagazineTeaser, AdBannerConfig, SimpleTextDisplayModel>> call(List<HomeMagazineTeaser> homeMagazineTeasers) {
                List<ListItem3<HomeMagazineTeaser, AdBannerConfig, SimpleTextDisplayModel>> list = new ArrayList<>();
                for (HomeMagazineTeaser homeMagazineTeaser : homeMagazineTeasers) {
                    list.add(ListItem3.<HomeMagazineTeaser, AdBannerConfig, SimpleTextDisplayModel>of1(homeMagazineTeaser));
                }

                // The More button always comes last. On a non-empty list of n teasers this gives n
                // + 1 items, for example 3 teasers give 4 entries before any ads are added.
                list.add(ListItem3.<HomeMagazineTeaser, AdBannerConfig, SimpleTextDisplayModel>of3(new SimpleTextDisplayModel(resources.string(R.string.more_label))));
                return list;
            }
        }).subscribe(new SubscriberAdapter<List<ListItem3<HomeMagazineTeaser, AdBannerConfig, SimpleTextDisplayModel>>>() {
            @Override
            public void onNext(List<ListItem3<HomeMagazineTeaser, AdBannerConfig, SimpleTextDisplayModel>> listItem3s) {
                items.set(listItem3s);
            }
        });
    }

    /**
     * The request runs on Schedulers.io(). The error support transformer unwraps the response and
     * reports failures as UI errors.
     */
    private Observable<HomeMagazineTeasers> getTeasers() {
        return api.client().magazine().api()
                .getMagazineTeasers()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(errorSupport.<HomeMagazineTeasers>unwrapAndApply());
    }

    private Observable<List<HomeMagazineTeaser>> filterAdFree(HomeMagazineTeasers teasers) {
        // Only the teaserTypeAppTip array is used. If it is null, the filter drops every emission.
        // If the list is empty after filtering, nothing reaches items, so items stays null and a
        // later reload request will fetch again.
        return adFreeInteractor.isAdFree().filter(isAdFree -> teasers.teaserTypeAppTip != null).map(isAdFree -> {
            return filterAdFreeList(Arrays.asList(teasers.teaserTypeAppTip), isAdFree);
        }).filter(list -> !list.isEmpty());
    }

    private List<HomeMagazineTeaser> filterAdFreeList(List<HomeMagazineTeaser> teasers, boolean isAdFree) {
        // Ad teasers are removed only when the user is ad-free and the legacy shop flow is
        // disabled. In every other case, for example an ad-free user with the legacy flow enabled,
        // the list passes through unchanged.
        return isAdFree && !featureFlagInteractor.isLegacyShopFlowEnabled() ? TipsAndTrendsExtensionsKt.filterNoAds(teasers) : teasers;
    }
}
