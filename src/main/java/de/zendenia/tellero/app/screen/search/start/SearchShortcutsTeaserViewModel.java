/*
 * Builds the list of shortcut display models for the teaser. Each onResume creates a fresh list of
 * seven default presets and combines it, via combineLatest, with the seasons emitted by
 * SeasonalInteractor, each mapped to its preset. Each combination inserts the season preset at
 * index 1 and pushes the list into displayModels, which the teaser view reads. The subscription is
 * bound to the view model lifecycle.
 */
package de.zendenia.tellero.app.screen.search.start;

import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutDisplayModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SeasonalInteractor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SearchShortcutsTeaserViewModel extends BaseViewModel {

    /**
     * Public and non-final; the teaser view subscribes to it and zips each emitted list with its
     * eight slots.
     */
    public Value<List<SearchShortcutDisplayModel>> displayModels = Value.create();

    private SeasonalInteractor seasonalInteractor;

    @Inject
    public SearchShortcutsTeaserViewModel(final SeasonalInteractor seasonalInteractor) {
        this.seasonalInteractor = seasonalInteractor;
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so each resume creates a new default list and a new subscription.
        setupDisplayModels();
    }

    private void setupDisplayModels() {
        Observable.combineLatest(
                Observable.just(getDefaultDisplayModels()),
                seasonalInteractor.getCurrentSeason().map(this::getDisplayModelForSeason),
                (defaultsDisplayModels, seasonDisplayModel) -> {
                    // the seasonal shortcut takes the second slot
                    defaultsDisplayModels.add(1, seasonDisplayModel);
                    // With the seven defaults this yields eight entries, one per teaser slot:
                    // Fast, the season preset, Salad, Baking, Vegetables, LowCarb, Party, Veggie.
                    return defaultsDisplayModels;
                })
                .compose(bindToLifecycle())
                .subscribe(displayModels.setSubscriber());
    }

    private SearchShortcutDisplayModel getDisplayModelForSeason(final SeasonalInteractor.Season season) {
        // Switching on a null season throws a NullPointerException before any case is tried.
        switch (season) {
            case SPRING: return SearchShortcutDisplayModel.getSpring();
            case SUMMER: return SearchShortcutDisplayModel.getSummer();
            case AUTUMN: return SearchShortcutDisplayModel.getAutumn();
            case WINTER: return SearchShortcutDisplayModel.getWinter();
            case HALLOWEEN: return SearchShortcutDisplayModel.getHalloween();
            case CHRISTMAS: return SearchShortcutDisplayModel.getChristmas();
            case STAR_WARS: return SearchShortcutDisplayModel.getStarWars();
            case VALENTINES_DAY: return SearchShortcutDisplayModel.getValentinesDay();
            case NEW_YEARS_EVE: return SearchShortcutDisplayModel.getNewYearsEve();
            case EASTER: return SearchShortcutDisplayModel.getEaster();
            // Any other season value without its own case falls back to the summer preset.
            default: return SearchShortcutDisplayModel.getSummer();
        }
    }

    /**
     * The order here fixes slot order around the insert at index 1. A new mutable ArrayList is
     * returned so the combiner can insert into it.
     */
    private List<SearchShortcutDisplayModel> getDefaultDisplayModels() {
        List<SearchShortcutDisplayModel> defaults = new ArrayList<>();
        defaults.add(SearchShortcutDisplayModel.getFast());
        defaults.add(SearchShortcutDisplayModel.getSalad());
        defaults.add(SearchShortcutDisplayModel.getBaking());
        defaults.add(SearchShortcutDisplayModel.getVegetables());
        defaults.add(SearchShortcutDisplayModel.getLowCarb());
        defaults.add(SearchShortcutDisplayModel.getParty());
        defaults.add(SearchShortcutDisplayModel.getVeggie());
        return defaults;
    }
}
