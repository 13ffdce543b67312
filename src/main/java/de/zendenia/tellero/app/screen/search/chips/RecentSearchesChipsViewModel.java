/*
 * Supplies the user's recent searches as chips. loadChips reads them from RecentSearchInteractor,
 * sets show from whether the raw list is empty, drops entries whose trimmed query is empty, and
 * maps the rest to SEARCH chips. reloadOnResume() is true, so every time the view regains window
 * focus, load() runs again. Clicking a search chip saves its label through the interactor as well
 * as starting the search.
 */
package de.zendenia.tellero.app.screen.search.chips;

import android.text.TextUtils;

import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.search.recent.RecentSearchInteractor;

import java.util.List;

import rx.Observable;

public class RecentSearchesChipsViewModel extends BaseSearchesChipsViewModel {

    private final RecentSearchInteractor recentSearchInteractor;

    public ScreenContext screenContext;

    public RecentSearchesChipsViewModel(RecentSearchInteractor searchInteractor) {
        this.recentSearchInteractor = searchInteractor;
    }

    protected ScreenContext getScreenContext() {
        return screenContext;
    }

    public void setScreenContext(ScreenContext screenContext) {
        this.screenContext = screenContext;
    }

    @Override
    String getTitle() {
        return "Meine letzten Suchen";
    }

    @Override
    String getTrackingElement() {
        return "recent-searches-chip";
    }

    @Override
    Observable<List<ChipDisplayModel>> loadChips() {
        return recentSearchInteractor.load()
                .doOnNext(recentSearches -> show.set(!recentSearches.isEmpty()))
                .flatMap(Observable::from)
                .filter(recentSearch -> !TextUtils.isEmpty(recentSearch.getSearchQuery().trim()))
                .map(recentSearch -> ChipDisplayModel.fromSearch(recentSearch.getSearchQuery()))
                .toList();
    }

    @Override
    void onChipClick(ChipDisplayModel model) {
        // Only SEARCH chips are saved. The "Mehr" INTERACTION chip never reaches this point
        // through searchChipClick.
        if (model.getType() == ChipDisplayModel.Type.SEARCH) {
            recentSearchInteractor.save(model.getLabel());
        }

    }

    @Override
    boolean reloadOnResume() {
        return true;
    }
}
