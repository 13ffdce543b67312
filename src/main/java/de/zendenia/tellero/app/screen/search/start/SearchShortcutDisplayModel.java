/*
 * Describes one search shortcut tile: a title string resource, a drawable resource, the Search to
 * run and a tracking element string. The constructor stores the four values unchanged and the
 * getters return them. SearchShortcutViewModel.update copies them into its observable values and
 * uses the tracking element when it builds the navigation origin. The static factories are fixed
 * presets, seasonal and topical, and each pairs a string resource, an icon and a search from
 * DefaultSearches with its own tracking string.
 */
package de.zendenia.tellero.app.screen.search.start;

import de.tellero.api.model.search.Search;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.search.DefaultSearches;

public class SearchShortcutDisplayModel {

    /**
     * The boxed Integer fields accept null. The presets always pass resource ids from R, but a
     * direct constructor caller can pass null, and the getters hand it on as is.
     */
    private Integer titleRes;
    private Integer drawableRes;
    private Search search;
    /**
     * SearchShortcutViewModel uses this as the second part of Origin.from("search-start", ...)
     * when the shortcut is clicked, so each preset's string ends up in the origin of the search it
     * opens.
     */
    private String trackingElement;

    public SearchShortcutDisplayModel(final Integer titleRes, final Integer drawableRes, final Search search, final String trackingElement) {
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
     * Every preset call returns a new instance and calls the matching DefaultSearches method
     * again, so presets are not shared between callers.
     */
    public static SearchShortcutDisplayModel getSpring() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_spring, R.drawable.icon_teaser_spring, DefaultSearches.teaserSpringRecipes(), "teaser-spring-recipes");
    }

    public static SearchShortcutDisplayModel getSummer() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_summer, R.drawable.icon_teaser_summer, DefaultSearches.teaserSummerRecipes(), "teaser-summer-recipes");
    }

    public static SearchShortcutDisplayModel getAutumn() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_autumn, R.drawable.icon_teaser_autumn, DefaultSearches.teaserAutumnRecipes(), "teaser-autumn-recipes");
    }

    public static SearchShortcutDisplayModel getWinter() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_winter, R.drawable.icon_teaser_winter, DefaultSearches.teaserWinterRecipes(), "teaser-winter-recipes");
    }

    public static SearchShortcutDisplayModel getHalloween() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_halloween, R.drawable.icon_teaser_halloween, DefaultSearches.teaserHalloweenRecipes(), "teaser-halloween-recipes");
    }

    public static SearchShortcutDisplayModel getChristmas() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_christmas, R.drawable.icon_teaser_christmas, DefaultSearches.teaserChristmasRecipes(), "teaser-christmas-recipes");
    }

    public static SearchShortcutDisplayModel getStarWars() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_star_wars, R.drawable.icon_teaser_star_wars, DefaultSearches.teaserStarWarsRecipes(), "teaser-starwars-recipes");
    }

    public static SearchShortcutDisplayModel getValentinesDay() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_valentines_day, R.drawable.icon_teaser_valentines_day, DefaultSearches.teaserValentinesDayRecipes(), "teaser-valentines-day-recipes");
    }

    public static SearchShortcutDisplayModel getNewYearsEve() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_new_years_eve, R.drawable.icon_teaser_new_years_eve, DefaultSearches.teaserNewYearsEveDayRecipes(), "teaser-new-years-eve-recipes");
    }

    public static SearchShortcutDisplayModel getFast() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_fast, R.drawable.icon_teaser_fast, DefaultSearches.teaserFastRecipes(), "teaser-fast-recipes");
    }

    public static SearchShortcutDisplayModel getSalad() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_salat, R.drawable.icon_teaser_salat, DefaultSearches.teaserSalatRecipes(), "teaser-salat-recipes");
    }

    public static SearchShortcutDisplayModel getBaking() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_baking, R.drawable.icon_teaser_baking, DefaultSearches.teaserBakingRecipes(), "teaser-baking-recipes");
    }

    public static SearchShortcutDisplayModel getVegetables() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_vegetables, R.drawable.icon_teaser_vegetables, DefaultSearches.teaserVegetableRecipes(), "teaser-vegetable-recipes");
    }

    public static SearchShortcutDisplayModel getLowCarb() {
        // Low carb reuses the diet icon rather than a dedicated one, so replacing icon_teaser_diet
        // also changes this tile.
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_low_carb, R.drawable.icon_teaser_diet, DefaultSearches.teaserLowCarbRecipes(), "teaser-lowcarb-recipes");
    }

    public static SearchShortcutDisplayModel getParty() {
        // The party preset shows icon_teaser_cocktails. To find this tile's clicks, search by its
        // tracking string, because the drawable name does not match the preset name.
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_party, R.drawable.icon_teaser_cocktails, DefaultSearches.teaserPartyRecipes(), "teaser-party-recipes");
    }

    public static SearchShortcutDisplayModel getVeggie() {
        // Tracking strings are passed on exactly as written, such as "teaser-vegetarien-recipes"
        // here. Editing one changes the origin attached to the search navigation it triggers.
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_veggie, R.drawable.icon_teaser_veggie, DefaultSearches.teaserVegetarianRecipes(), "teaser-vegetarien-recipes");
    }

    public static SearchShortcutDisplayModel getEaster() {
        return new SearchShortcutDisplayModel(R.string.search_start_shortcut_text_easter, R.drawable.icon_teaser_easter, DefaultSearches.teaserEasterRecipes(), "teaser-easter-recipes");
    }
}
