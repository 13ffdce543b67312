/*
 * Supplies popular searches as chips. loadChips fetches them from the search API with the
 * arguments "hits" and "desc", lets ErrorSupport unwrap the response, and sets show from whether
 * the list is empty. Each keyword then becomes a SEARCH chip. reloadOnResume() is false, so focus
 * changes never trigger a reload, and a chip click does nothing beyond the base class's
 * navigation.
 */
package de.zendenia.tellero.app.screen.search.chips;

import de.tellero.api.client.modules.RxSearchApiModule;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PopularSearchesChipsViewModel extends BaseSearchesChipsViewModel {

    private final ApiService apiService;
    private final ErrorSupport errorSupport;

    /**
     * Written either by PopularSearchesChipsParams.inject or by setScreenContext. It must be set
     * before a chip click, because getOrigin reads it.
     */
    public ScreenContext screenContext;

    public PopularSearchesChipsViewModel(ApiService apiService, EventBus eventBus) {
        this.apiService = apiService;
        errorSupport = new ErrorSupport(eventBus);
    }

    protected ScreenContext getScreenContext() {
        return screenContext;
    }

    public void setScreenContext(ScreenContext value) {
        this.screenContext = value;
    }

    @Override
    String getTitle() {
        return "Aktuell beliebte Suchen";
    }

    @Override
    String getTrackingElement() {
        return "popular-searches-chip";
    }

    @Override
    Observable<List<ChipDisplayModel>> loadChips() {
        // The client's search API is cast to RxSearchApiModule to reach getPopularSearches, so it
        // must be that type at runtime or a ClassCastException is thrown.
        return ((RxSearchApiModule) apiService.client().search().api()).getPopularSearches("hits", "desc")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(errorSupport.unwrapAndApply())
                .doOnNext(search -> show.set(!search.isEmpty()))
                .flatMap(popularSearches -> Observable.from(popularSearches)
                        .map(search -> ChipDisplayModel.fromSearch(search.getKeyword()))
                        .toList());
    }

    @Override
    void onChipClick(ChipDisplayModel model) {

    }

    @Override
    boolean reloadOnResume() {
        return false;
    }
}
