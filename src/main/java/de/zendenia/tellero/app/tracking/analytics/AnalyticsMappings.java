/*
 * Static lookup tables that give TrackingEvent PageId and ActionId values the string names used
 * for analytics. Each method builds and returns a new HashMap on every call, so a caller can
 * change its map without affecting others, and any id not put here has no entry.
 */
package de.zendenia.tellero.app.tracking.analytics;

import static de.zendenia.tellero.app.tracking.TrackingEvent.PageId.*;

import de.zendenia.tellero.app.tracking.TrackingEvent.ActionId;
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsMappings {

    /**
     * Fills one HashMap with a fixed string per PageId; a page id missing from this list yields
     * null from get(), and because put() overwrites, a second put for the same id would silently
     * replace the first.
     */
    public static Map<PageId, String> pageIdMappings() {
        Map<PageId, String> map = new HashMap<>();

        // Home screen entries; CATEGORIES_TOP further down also maps to a homescreen-tab name.
        map.put(HOME, "homescreen");
        map.put(HOME_TAB_AKTUELLES, "homescreen-tab-aktuelles");

        // The weekly recipe tabs share the "weekly-recipes-" prefix followed by each tab's own
        // slug.
        map.put(WOCHENPLAN_TAB_SPONSORED, "weekly-recipes-sponsored");
        map.put(WOCHENPLAN_TAB_LOW_CARB, "weekly-recipes-low-carb");
        map.put(WOCHENPLAN_TAB_GESUNDE_ERNAEHRUNG, "weekly-recipes-gesunde-ernaehrung");
        map.put(WOCHENPLAN_TAB_SCHNELLE_ALLTAGSKUECHE, "weekly-recipes-schnelle-alltagskueche");
        map.put(WOCHENPLAN_TAB_VEGETARISCHE_VIELFALT, "weekly-recipes-vegetarische-vielfalt");
        map.put(RECIPE_OF_THE_DAY_ARCHIVE, "recipe-archive");

        map.put(ONBOARDING_DIALOG_NEWHOME, "onboarding-dialog-newhome");
        map.put(FEATURE_MOVED_DIALOG, "feature-moved-dialog");

        map.put(MAGAZINE_ARTICLE_ANALYTICS, "magazine-article");
        map.put(SUPERSLIDER_ARTICLE, "superslider-article");

        map.put(COOKBOOK, "cookbook");
        map.put(COOKBOOK_CATEGORY, "cookbook-category");
        map.put(COOKBOOK_CATEGORY_CREATE, "cookbook-category-create");
        map.put(COOKBOOK_RECIPE_NOTE, "cookbook-recipe-note");
        map.put(COOKBOOK_ALL_RECIPES, "all-recipes-cookbook");
        map.put(COOKBOOK_MANAGE_RECIPE_DIALOG, "cookbook-manage-recipe-dialog");

        map.put(RECIPE, "recipe");
        // The two offline ids map to promotion names rather than recipe names, split along the
        // IS_PRO_USER and IS_NOT_PRO_USER ids.
        map.put(RECIPE_OFFLINE_IS_NOT_PRO_USER, "promotion-pro-feature-offline-no-pro-user");
        map.put(RECIPE_OFFLINE_IS_PRO_USER, "promotion-pro-feature-offline-pro-user");
        map.put(RECIPE_PRIVATE, "recipe-private");
        map.put(RECIPE_COMMENTS, "recipe-comments");
        map.put(RECIPE_SIMILAR, "recipe-similar");
        map.put(RECIPE_RATE, "recipe-rate");
        map.put(RECIPE_IMAGE, "recipe-image");
        // Values mix hyphens and underscores, for example image_gallery_rds here and
        // search_chips_dialog below; they are returned exactly as written, so each spelling must
        // stay unchanged.
        map.put(RECIPE_IMAGE_GALLERY, "image_gallery_rds");
        map.put(RECIPE_COOK, "recipe-cookview");
        map.put(PARTNER_CAMPAIGN_RECIPES, "partner-recipeoverview");

        map.put(SEARCH, "search");

        map.put(SEARCH_START, "search-start");
        map.put(SEARCH_START_INGREDIENTS, "search-start-ingredients");
        map.put(SEARCH_START_INGREDIENTS_WELCOME, "search-start-welcome");

        map.put(SEARCH_FILTER, "search-filter");

        map.put(INGREDIENTS_SEARCH_REQUEST_INGREDIENT, "ingredients-search-request-ingredient");
        map.put(INGREDIENTS_SEARCH, "ingredients-search");
        map.put(INGREDIENTS_SEARCH_ALL_INGREDIENTS, "ingredients-search-all-ingredients");
        // Like the offline recipe ids, this promo id maps to a promotion-pro-feature name instead
        // of an ingredients-search one.
        map.put(INGREDIENTS_SEARCH_PROMO, "promotion-pro-feature-ingredients-search");

        map.put(WAS_KOCHE_ICH_HEUTE, "inspiration-wkih");
        map.put(WAS_BACKE_ICH_HEUTE, "inspiration-wbih");
        map.put(RECENT_RECIPES, "recipe-recent");
        map.put(LATEST_RECIPE_IMAGES, "recipe-images-latest");

        map.put(SHOP, "shop");
        map.put(SHOP_HELP, "shop-help-dialog");

        map.put(CATEGORIES_ALL, "categories-all");
        map.put(CATEGORIES_TOP, "homescreen-tab-topkategorien");

        map.put(FEEDBACK, "feedback");
        map.put(IMPRINT, "imprint");
        map.put(DATA_PRIVACY, "data-privacy");
        map.put(TERMS_OF_USE, "terms-of-use");
        map.put(TERMS_OF_USE_UPDATE, "terms-of-use-update");
        map.put(SETTINGS, "settings");

        map.put(SEARCH_CHIPS_DIALOG, "search_chips_dialog");
        map.put(FAKE_GOOGLE_DIALOG, "fake_google_dialog");

        // mealplanner
        map.put(MEALPLANNER, "wochenplaner");
        // The benefits page and its dialog share one base name, the dialog adding a _dialog
        // suffix.
        map.put(MEALPLANNER_BENEFTIS, "wochenplaner_vorteilskommunikation");
        map.put(MEALPLANNER_BENEFTIS_DIALOG, "wochenplaner_vorteilskommunikation_dialog");
        map.put(MEALPLANNER_EDIT, "wochenplaner_planungs_assistent");
        map.put(MEALPLANNER_RECIPE_SELECTION, "wochenplaner_rezept_auswahl");
        map.put(MEALPLANNER_SHOPPING_LIST, "wochenplaner_einkaufsliste");

        // plus
        map.put(PLUS_LANDINGPAGE, "plus_landingpage");

        return map;
    }

    /**
     * Holds a single entry, mapping the ANALYTICS action id used by AnalyticsAction.asEvent to
     * "analytics"; every other ActionId is absent.
     */
    public static Map<ActionId, String> actionIdMappings() {
        Map<ActionId, String> map = new HashMap<>();
        map.put(ActionId.ANALYTICS, "analytics");
        return map;
    }
}
