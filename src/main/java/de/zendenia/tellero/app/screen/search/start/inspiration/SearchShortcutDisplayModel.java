/*
 * Holds the data for one search-shortcut tile: a title string resource, a drawable resource, the
 * Search to run and a tracking element. Static factories build the fixed presets. Each factory
 * pairs an R.string, an R.drawable, a search from DefaultSearches and a tracking string.
 * SearchShortcutViewModel.update copies these fields into its bindable values, and the tracking
 * element becomes part of the origin sent with the search navigation. A new shortcut therefore
 * needs a factory here and a reference in SearchShortcutsTeaserViewModel.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

import de.tellero.api.model.search.Search;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.search.DefaultSearches;

public class SearchShortcutDisplayModel {

    /**
     * Fields have no setters and are set only by the constructor. The resource ids are boxed
     * Integers, passed as they are into the view model's Values.
     */
    private Integer titleRes;
    private Integer drawableRes;
    private Search search;
    private String trackingElement;

    public SearchShortcutDisplayModel(Integer titleRes,
                                      Integer drawableRes,
                                      Search search,
                                      String trackingElement) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.search = search;
        this.trackingElement = trackingElement;
    }

    public Integer getTitleRes() {
        return titleRes;
    }

    public Integer getDrawableRes() {
        return drawableRes;
    }

    public Search getSearch() {
        return search;
    }

    public String getTrackingElement() {
        return trackingElement;
    }


    /**
     * Seasonal presets: SearchShortcutsTeaserViewModel.getDisplayModelForSeason returns one of
     * these for the current season and uses summer as its fallback.
     */
    public static SearchShortcutDisplayModel getSpring() {
        return new SearchShortcutDisplayModel(R.string.shortcut_seasonal_spring,
                R.drawable.ic_teaser_fruehling,
                DefaultSearches.teaserSpringRecipes(),
                "teaser-spring-recipes");
    }

    public static SearchShortcutDisplayModel getSummer() {
        // Uses the fully qualified name of the same DefaultSearches class that is imported above.
        return new SearchShortcutDisplayModel(R.string.shortcut_seasonal_summer,
                R.drawable.ic_teaser_sommer,
                de.zendenia.tellero.app.screen.search.DefaultSearches.teaserSummerRecipes(),
                "teaser-summer-recipes");
    }

    public static SearchShortcutDisplayModel getAutumn() {
        return new SearchShortcutDisplayModel(R.string.shortcut_seasonal_autumn,
                R.drawable.ic_teaser_herbst,
                DefaultSearches.teaserAutumnRecipes(),
                "teaser-autumn-recipes");
    }

    public static SearchShortcutDisplayModel getWinter() {
        return new SearchShortcutDisplayModel(R.string.shortcut_seasonal_winter,
                R.drawable.ic_teaser_winter,
                DefaultSearches.teaserWinterRecipes(),
                "teaser-winter-recipes");
    }

    /**
     * Occasion presets, also chosen only through getDisplayModelForSeason, by the matching Season
     * constant.
     */
    public static SearchShortcutDisplayModel getHalloween() {
        return new SearchShortcutDisplayModel(R.string.shortcut_seasonal_halloween,
                R.drawable.ic_teaser_halloween,
                DefaultSearches.teaserHalloweenRecipes(),
                "teaser-halloween-recipes");
    }

    public static SearchShortcutDisplayModel getChristmas() {
        return new SearchShortcutDisplayModel(R.string.shortcut_seasonal_christmas,
                R.drawable.ic_teaser_weihnachten,
                DefaultSearches.teaserChristmasRecipes(),
                "teaser-christmas-recipes");
    }

    /**
     * The tracking string is sent as part of the search origin, so editing it changes what
     * analytics receives for this shortcut.
     */
    public static SearchShortcutDisplayModel getStarWars() {
        return new SearchShortcutDisplayModel(R.string.shortcut_seasonal_star_wars,
                R.drawable.ic_teaser_star_wars,
                DefaultSearches.teaserStarWarsRecipes(),
                "teaser-starwars-recipes");
    }

    public static SearchShortcutDisplayModel getValentinesDay() {
        return new SearchShortcutDisplayModel(R.string.shortcut_seasonal_valentines_day,
                R.drawable.ic_teaser_valentinstag,
                DefaultSearches.teaserValentinesDayRecipes(),
                "teaser-valentines-day-recipes");
    }

    /**
     * Takes its search from DefaultSearches.teaserNewYearsEveDayRecipes, under that exact method
     * name.
     */
    public static SearchShortcutDisplayModel getNewYearsEve() {
        return new SearchShortcutDisplayModel(R.string.shortcut_seasonal_new_years_eve,
                R.drawable.ic_teaser_silvester,
                DefaultSearches.teaserNewYearsEveDayRecipes(),
                "teaser-new-years-eve-recipes");
    }


    /**
     * Topic presets: getDefaultDisplayModels in SearchShortcutsTeaserViewModel adds fast through
     * veggie, in the order shown in that method.
     */
    public static SearchShortcutDisplayModel getFast() {
        return new SearchShortcutDisplayModel(R.string.shortcut_fast,
                R.drawable.ic_teaser_schnell,
                DefaultSearches.teaserFastRecipes(),
                "teaser-fast-recipes");
    }

    public static SearchShortcutDisplayModel getSalad() {
        return new SearchShortcutDisplayModel(R.string.shortcut_salad,
                R.drawable.ic_teaser_salat,
                DefaultSearches.teaserSalatRecipes(),
                "teaser-salat-recipes");
    }

    public static SearchShortcutDisplayModel getBaking() {
        return new SearchShortcutDisplayModel(R.string.shortcut_baking,
                R.drawable.ic_teaser_backen,
                DefaultSearches.teaserBakingRecipes(),
                "teaser-baking-recipes");
    }

    public static SearchShortcutDisplayModel getVegetables() {
        return new SearchShortcutDisplayModel(R.string.shortcut_vegetable,
                R.drawable.ic_teaser_gemuese,
                DefaultSearches.teaserVegetableRecipes(),
                "teaser-vegetable-recipes");
    }

    public static SearchShortcutDisplayModel getLowCarb() {
        return new SearchShortcutDisplayModel(R.string.shortcut_lowcarb,
                R.drawable.ic_teaser_lowcarb,
                DefaultSearches.teaserLowCarbRecipes(),
                "teaser-lowcarb-recipes");
    }

    /**
     * Party is the sixth default entry; once the seasonal shortcut is inserted at index 1, it
     * lands in the seventh slot.
     */
    public static SearchShortcutDisplayModel getParty() {
        return new SearchShortcutDisplayModel(R.string.shortcut_party,
                R.drawable.ic_teaser_party,
                DefaultSearches.teaserPartyRecipes(),
                "teaser-party-recipes");
    }

    public static SearchShortcutDisplayModel getVeggie() {
        return new SearchShortcutDisplayModel(R.string.shortcut_veggie,
                R.drawable.ic_teaser_vegetarisch,
                DefaultSearches.teaserVegetarianRecipes(),
                "teaser-vegetarien-recipes");
    }

    /**
     * Although Easter sits next to the topic presets, it is used only in the EASTER case of
     * getDisplayModelForSeason and is not part of the default list.
     */
    public static SearchShortcutDisplayModel getEaster() {
        return new SearchShortcutDisplayModel(R.string.shortcut_easter,
                R.drawable.ic_teaser_ostern,
                DefaultSearches.teaserEasterRecipes(),
                "teaser-easter-recipes");
    }

}
