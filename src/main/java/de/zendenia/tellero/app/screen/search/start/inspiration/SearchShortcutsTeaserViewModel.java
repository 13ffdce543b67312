/*
 * Builds the shortcut list for the teaser: seven fixed topic shortcuts plus one seasonal shortcut,
 * chosen from the current season that SeasonalInteractor reports. The seasonal shortcut is
 * inserted at index 1, and the result is published in displayModels for SearchShortcutsTeaserView.
 * setupDisplayModels runs again every time onResume is called.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SearchShortcutsTeaserViewModel extends BaseViewModel {

    /**
     * Only setupDisplayModels writes this value; SearchShortcutsTeaserView reads it.
     */
    public Value<List<SearchShortcutDisplayModel>> displayModels = Value.create();

    private SeasonalInteractor seasonalInteractor;

    public SearchShortcutsTeaserViewModel(SeasonalInteractor seasonalInteractor) {
        this.seasonalInteractor = seasonalInteractor;
    }

    @Override
    protected void onResume() {
        setupDisplayModels();
    }

    /**
     * Worked case: the defaults are [Fast, Salad, Baking, Vegetables, LowCarb, Party, Veggie]; if
     * the season is WINTER, inserting at index 1 gives [Fast, Winter, Salad, Baking, Vegetables,
     * LowCarb, Party, Veggie], which is 8 entries for the 8 slots.
     */
    private void setupDisplayModels() {
        // the seasonal shortcut goes into the second position
        Observable.combineLatest(
            Observable.just(getDefaultDisplayModels()),
            seasonalInteractor.getCurrentSeason().map(this::getDisplayModelForSeason),
            (searchShortcutDisplayModels, searchShortcutDisplayModel) -> {
                searchShortcutDisplayModels.add(1, searchShortcutDisplayModel);
                return searchShortcutDisplayModels;
            })
            .compose(bindToLifecycle())
            .subscribe(displayModels.setSubscriber());
    }

    /**
     * Each listed Season constant maps to its preset. A null season would throw
     * NullPointerException at the switch.
     */
    private SearchShortcutDisplayModel getDisplayModelForSeason(SeasonalInteractor.Season currentSeason) {
        switch (currentSeason) {
            case SPRING:
                return SearchShortcutDisplayModel.getSpring();
            case SUMMER:
                return SearchShortcutDisplayModel.getSummer();
            case AUTUMN:
                return SearchShortcutDisplayModel.getAutumn();
            case WINTER:
                return SearchShortcutDisplayModel.getWinter();

            case HALLOWEEN:
                return SearchShortcutDisplayModel.getHalloween();
            case CHRISTMAS:
                return SearchShortcutDisplayModel.getChristmas();
            case NEW_YEARS_EVE:
                return SearchShortcutDisplayModel.getNewYearsEve();
            case EASTER:
                return SearchShortcutDisplayModel.getEaster();

            case STAR_WARS:
                return SearchShortcutDisplayModel.getStarWars();

            case VALENTINES_DAY:
                return SearchShortcutDisplayModel.getValentinesDay();
        }
        // Reached only for a Season constant that has no case above; summer is used as the
        // fallback.
        return SearchShortcutDisplayModel.getSummer();
    }

    /**
     * Builds a new ArrayList on each call, because setupDisplayModels inserts the seasonal entry
     * into the list it gets.
     */
    private List<SearchShortcutDisplayModel> getDefaultDisplayModels() {
        List<SearchShortcutDisplayModel> defaultDisplayModels = new ArrayList<>();
        defaultDisplayModels.add(SearchShortcutDisplayModel.getFast());
        defaultDisplayModels.add(SearchShortcutDisplayModel.getSalad());
        defaultDisplayModels.add(SearchShortcutDisplayModel.getBaking());
        defaultDisplayModels.add(SearchShortcutDisplayModel.getVegetables());
        defaultDisplayModels.add(SearchShortcutDisplayModel.getLowCarb());
        defaultDisplayModels.add(SearchShortcutDisplayModel.getParty());
        defaultDisplayModels.add(SearchShortcutDisplayModel.getVeggie());
        return defaultDisplayModels;
    }

}
