/*
 * Builds preset Search objects for the recipe search screen. The teaser presets all start from
 * getTeaserSearch (order 2, image required, rating at least 3.0) and then add one tag id or one
 * free-text query. The shortcut presets set their own parameters, filter by category lists or a
 * query, and take their description text from ResourcesService. Every method creates a new Search
 * on each call, so a caller can change the returned object without affecting later results. The
 * class keeps no state, and its constants are tag ids and a category id list passed on as
 * comma-separated strings.
 */
package de.zendenia.tellero.app.screen.search;

import de.tellero.api.model.search.Search;
import de.zendenia.R;
import de.zendenia.tellero.app.service.ResourcesService;

public class DefaultSearches {
    /**
     * Tag ids are kept as strings because they are only handed to setTags or concatenated into
     * category lists, never parsed as numbers.
     */
    public final static String TAG_ID_HALLOWEEN = "39";
    public final static String TAG_ID_CHRISTMAS = "102";
    public final static String TAG_ID_PARTY = "45";
    public final static String TAG_ID_VEGETARISCH = "32";
    public final static String TAG_ID_GEMUESE = "18";
    public final static String TAG_ID_OSTERN = "120";
    public final static String TAG_ID_BACKEN = "23";
    public final static String TAG_ID_SALAT = "15";
    public final static String TAG_ID_SOMMER = "27";
    public final static String TAG_ID_SCHNELL = "49";
    public final static String TAG_ID_SPRING = "78";
    public final static String TAG_ID_AUTUMN = "99";
    public final static String TAG_ID_WINTER = "64";
    public final static String TAG_ID_SILVESTER = "87";

    /**
     * Comma-separated category ids used only by topRecipes, written in the same space-free form as
     * the other category strings in this class.
     */
    private static final String MOST_IMPORTANT_CATEGORIES_WITHOUT_BAKING = "102,2,5,9,20,85,53,32,70,71,79,74,75,76,121,80,62,63,67,69,164,126,154,81,84";

    public static Search teaserVegetarianRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_VEGETARISCH);
        return search;
    }

    public static Search teaserSalatRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_SALAT);
        return search;
    }

    public static Search teaserLowCarbRecipes() {
        Search search = getTeaserSearch();
        // Unlike the tag-based teasers, this one filters by the free-text query "low carb" rather
        // than by a tag id.
        search.getParameters().setQuery("low carb");
        return search;
    }

    public static Search teaserFastRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_SCHNELL);
        return search;
    }

    public static Search teaserSpringRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_SPRING);
        return search;
    }

    public static Search teaserSummerRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_SOMMER);
        return search;
    }

    public static Search teaserAutumnRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_AUTUMN);
        return search;
    }

    public static Search teaserWinterRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_WINTER);
        return search;
    }

    public static Search teaserHalloweenRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_HALLOWEEN);
        return search;
    }

    public static Search teaserChristmasRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_CHRISTMAS);
        return search;
    }

    public static Search teaserValentinesDayRecipes() {
        Search search = getTeaserSearch();
        // No tag constant exists here for this occasion, so the teaser filters by query text
        // instead.
        search.getParameters().setQuery("Valentinstag");
        return search;
    }


    public static Search teaserNewYearsEveDayRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_SILVESTER);
        return search;
    }

    public static Search teaserStarWarsRecipes() {
        Search search = getTeaserSearch();
        // The whole boolean expression, with its AND/OR operators and parentheses, goes to
        // setQuery as one string.
        search.getParameters().setQuery("(star AND wars) OR yoda OR darth");
        return search;
    }

    public static Search teaserEasterRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_OSTERN);
        return search;
    }

    public static Search teaserPartyRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_PARTY);
        return search;
    }

    public static Search teaserVegetableRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_GEMUESE);
        return search;
    }

    public static Search teaserBakingRecipes() {
        Search search = getTeaserSearch();
        search.getParameters().setTags(TAG_ID_BACKEN);
        return search;
    }

    /**
     * Shared base for every teaser method: sort order 2, image required and minimum rating 3.0. A
     * change here affects all teasers, but not the shortcut methods below, because they start from
     * new Search() themselves.
     */
    private static Search getTeaserSearch() {
        Search search = new Search();
        search.getParameters().setOrderBy(2);
        search.getParameters().setHasImage(true);
        search.getParameters().setMinimumRating(3.0);
        return search;
    }

    /**
     * Filters by the category list "39,111", built from TAG_ID_HALLOWEEN and "111", and sorts with
     * order 8. The image filter follows the caller's flag, whereas newRecipes, bakingRecipes,
     * lowCarbRecipes and topRecipes fix it to true.
     */
    public static Search vegetarianRecipes(ResourcesService resourcesService, boolean user) {
        Search search = new Search();
        search.getParameters().setOrderBy(8);
        search.getParameters().setCategories(TAG_ID_HALLOWEEN + "," + "111");
        search.setDescriptionText(resourcesService.string(R.string.shortcut_vegetarian_recipe_btn_text));
        search.getParameters().setHasImage(user);
        return search;
    }

    /**
     * Uses the same parameters as vegetarianRecipes, including the "39,111" category list; only
     * the description text differs.
     */
    public static Search healthyRecipes(ResourcesService resourcesService, boolean user) {
        Search search = new Search();
        search.getParameters().setOrderBy(8);
        search.getParameters().setCategories(TAG_ID_HALLOWEEN + "," + "111");
        search.setDescriptionText(resourcesService.string(R.string.shortcut_healthy_recipe_btn_text));
        search.getParameters().setHasImage(user);
        return search;
    }

    /**
     * Restricts results to categories 2, 20, 9 and 33 with setDescendCategories(false), and also
     * requires rating 3.0 and a maximum time of 20.
     */
    public static Search fastRecipeWithoutDrinksAndVorspeisen(ResourcesService resourcesService, boolean user) {
        Search search = new Search();
        search.getParameters().setOrderBy(8);
        search.getParameters().setDescendCategories(false);
        search.getParameters().setCategories("2,20,9,33");
        search.getParameters().setMinimumRating(3.0);
        search.getParameters().setMaximumTime(20);
        search.setDescriptionText(resourcesService.string(R.string.shortcut_fast_recipe_btn_text));
        search.getParameters().setHasImage(user);
        return search;
    }

    /**
     * The only method that sorts with order 6, and the only shortcut that sets neither a rating
     * nor a category filter; the image filter is always on.
     */
    public static Search newRecipes(ResourcesService resourcesService) {
        Search search = new Search();
        search.getParameters().setOrderBy(6);
        search.getParameters().setHasImage(true);
        search.setDescriptionText(resourcesService.string(R.string.shortcut_latest_recipe_btn_text));
        return search;
    }

    public static Search bakingRecipes(ResourcesService resourcesService) {
        Search search = new Search();
        search.getParameters().setOrderBy(8);
        search.getParameters().setCategories("159,170,48,49");
        search.getParameters().setMinimumRating(3.0);
        search.getParameters().setHasImage(true);
        search.setDescriptionText(resourcesService.string(R.string.shortcut_baking_recipe_btn_text));
        return search;
    }

    /**
     * Shortcut counterpart of teaserLowCarbRecipes: it uses the same "low carb" query, but with
     * order 8 and its own description text.
     */
    public static Search lowCarbRecipes(ResourcesService resourcesService) {
        Search search = new Search();
        search.getParameters().setOrderBy(8);
        search.getParameters().setMinimumRating(3.0);
        search.getParameters().setHasImage(true);
        search.getParameters().setQuery("low carb");
        search.setDescriptionText(resourcesService.string(R.string.shortcut_low_carb_btn_text));
        return search;
    }

    /**
     * Uses the fixed category list above and the highest rating threshold in this class, 4.0,
     * compared with 3.0 everywhere else a rating is set.
     */
    public static Search topRecipes(ResourcesService resourcesService) {
        Search search = new Search();
        search.getParameters().setOrderBy(8);
        search.getParameters().setCategories(MOST_IMPORTANT_CATEGORIES_WITHOUT_BAKING);
        search.getParameters().setHasImage(true);
        search.setDescriptionText(resourcesService.string(R.string.shortcut_best_recipe));
        search.getParameters().setMinimumRating(4.0);
        return search;
    }

}
