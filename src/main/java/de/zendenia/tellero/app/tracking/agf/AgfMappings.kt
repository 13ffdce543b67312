/*
 * Builds the lookup table that turns each app page id into the page name reported to AGF. Related
 * screens deliberately share one name, so all tabs or sub-screens of an area are counted as a
 * single page. AgfModule.enable merges the result into its PAGE_ID_MAPPING, and AgfModule.track
 * falls back to the UNKNOWN entry for ids with no name.
 */
package de.zendenia.tellero.app.tracking.agf

import de.zendenia.tellero.app.tracking.TrackingEvent

object AgfMappings {

  /**
   * Every call builds and returns a new map, so callers may change it freely. Any page id not
   * listed here has no entry, and lookups for it return null.
   */
  fun setupPageIdMapping(): Map<TrackingEvent.PageId, String> {
    val map = LinkedHashMap<TrackingEvent.PageId, String>()

    // Acts as the fallback value. AgfModule.track reports "unknown" as the asset id when the
    // event's own page id has no name.
    map[TrackingEvent.PageId.UNKNOWN] = "unknown"


    // The home screen and its Aktuelles tab both report "ckandroid_startseite", so switching
    // between them is not told apart.
    map[TrackingEvent.PageId.HOME] = "ckandroid_startseite"
    map[TrackingEvent.PageId.HOME_TAB_AKTUELLES] = "ckandroid_startseite"
    // All five Wochenplan tabs share one name, sponsored tab included, so their views add up to
    // one page in AGF.
    map[TrackingEvent.PageId.WOCHENPLAN_TAB_SPONSORED] = "ckandroid_wochenplan"
    map[TrackingEvent.PageId.WOCHENPLAN_TAB_LOW_CARB] = "ckandroid_wochenplan"
    map[TrackingEvent.PageId.WOCHENPLAN_TAB_GESUNDE_ERNAEHRUNG] = "ckandroid_wochenplan"
    map[TrackingEvent.PageId.WOCHENPLAN_TAB_SCHNELLE_ALLTAGSKUECHE] = "ckandroid_wochenplan"
    map[TrackingEvent.PageId.WOCHENPLAN_TAB_VEGETARISCHE_VIELFALT] = "ckandroid_wochenplan"

    // Public and private recipe views are reported identically.
    map[TrackingEvent.PageId.RECIPE] = "ckandroid_rezeptanzeige"
    map[TrackingEvent.PageId.RECIPE_PRIVATE] = "ckandroid_rezeptanzeige"

    map[TrackingEvent.PageId.RECIPE_COOK] = "ckandroid_kochansicht"
    map[TrackingEvent.PageId.RECIPE_COMMENTS] = "ckandroid_kommentare"
    // Similar recipes report the same name as SEARCH and SEARCH_FILTER below, so they are counted
    // as recipe search.
    map[TrackingEvent.PageId.RECIPE_SIMILAR] = "ckandroid_rezeptsuche"
    map[TrackingEvent.PageId.RECIPE_RATE] = "ckandroid_rezeptbewertung"
    map[TrackingEvent.PageId.RECIPE_IMAGE] = "ckandroid_rezeptbild"

    map[TrackingEvent.PageId.VIDEO_PLAYER] = "ckandroid_rezeptvideo"

    map[TrackingEvent.PageId.COOKBOOK] = "ckandroid_kochbuch"
    map[TrackingEvent.PageId.COOKBOOK_CATEGORY] = "ckandroid_kochbuch"
    map[TrackingEvent.PageId.PARTNER_CAMPAIGN_RECIPES] = "ckandroid_partnerkampagne_rezeptuebersicht"

    map[TrackingEvent.PageId.SEARCH_START] = "ckandroid_rezeptsuche_start"

    map[TrackingEvent.PageId.WAS_KOCHE_ICH_HEUTE] = "ckandroid_what-to-cook"
    map[TrackingEvent.PageId.WAS_BACKE_ICH_HEUTE] = "ckandroid_what-to-bake"

    map[TrackingEvent.PageId.SEARCH] = "ckandroid_rezeptsuche"
    map[TrackingEvent.PageId.SEARCH_FILTER] = "ckandroid_rezeptsuche"

    // AGF magazine articles and superslider articles both count as magazine pages.
    map[TrackingEvent.PageId.MAGAZINE_ARTICLE_AGF] = "ckandroid_magazin"
    map[TrackingEvent.PageId.SUPERSLIDER_ARTICLE] = "ckandroid_magazin"

    map[TrackingEvent.PageId.RECENT_RECIPES] = "ckandroid_letzterezepte"

    map[TrackingEvent.PageId.LATEST_RECIPE_IMAGES] = "ckandroid_neuerezeptbilder"

    map[TrackingEvent.PageId.SHOP] = "ckandroid_shop"

    map[TrackingEvent.PageId.CATEGORIES_ALL] = "ckandroid_allekategorien"

    map[TrackingEvent.PageId.FEEDBACK] = "ckandroid_feedback"

    map[TrackingEvent.PageId.IMPRINT] = "ckandroid_impressum"

    map[TrackingEvent.PageId.SETTINGS] = "settings"

    map[TrackingEvent.PageId.COOKBOOK_PROMOTION_RECIPE_DETAIL] = "cookbook-promotion-recipe-detail"

    // All five meal planner screens, from the benefits page to the shopping list, report one
    // shared name.
    map[TrackingEvent.PageId.MEALPLANNER] = "ckandroid_wochenplaner"
    map[TrackingEvent.PageId.MEALPLANNER_BENEFTIS] = "ckandroid_wochenplaner"
    map[TrackingEvent.PageId.MEALPLANNER_EDIT] = "ckandroid_wochenplaner"
    map[TrackingEvent.PageId.MEALPLANNER_RECIPE_SELECTION] = "ckandroid_wochenplaner"
    map[TrackingEvent.PageId.MEALPLANNER_SHOPPING_LIST] = "ckandroid_wochenplaner"

    return map
  }
}
