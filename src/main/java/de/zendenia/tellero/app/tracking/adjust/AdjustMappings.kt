/*
 * Holds the fixed tables that turn app page and action identifiers into Adjust event tokens.
 * AdjustModule copies each table into its own lookup maps during init and then sends the token
 * instead of the enum value. Several pages share one token, so the sent tokens cannot tell those
 * pages apart.
 */
package de.zendenia.tellero.app.tracking.adjust

import de.zendenia.tellero.app.tracking.TrackingEvent.ActionId
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId

object AdjustMappings {

    /**
     * Sent as an extra event after every blocking or non-blocking paywall page event, in addition
     * to that page's own token.
     */
    const val PLUS_PAYWALL_VIEWED = "84rfeh"

    /**
     * Each call builds a new map. Both ingredient search pages report the same token, as do both
     * search pages and both cookbook pages.
     */
    fun setupPageIdMapping(): Map<PageId, String> {
        return mapOf(
            PageId.INGREDIENTS_SEARCH to "1u9511",
            PageId.SEARCH_START_INGREDIENTS to "1u9511",
            PageId.RECIPE to "822iu5",
            PageId.MEALPLANNER to "io9xpq",
            PageId.SEARCH to "tghc0d",
            PageId.SEARCH_START to "tghc0d",
            PageId.COOKBOOK to "b362rx",
            PageId.COOKBOOK_CATEGORY to "b362rx",
        )
    }

    /**
     * Consulted only when the event also carries the paywall flag. RECIPE appears both here and in
     * the plain page table with a different token, so the flag decides which one is sent.
     */
    fun setupBlockingPaywallPageIdMapping(): Map<PageId, String> {
        return mapOf(
            PageId.INGREDIENTS_SEARCH to "mzvz00",
            PageId.SEARCH_START_INGREDIENTS to "mzvz00",
            PageId.MEALPLANNER_BENEFTIS to "k931qm",
            PageId.RECIPE to "5dmdkr"
        )
    }

    fun setupNonBlockingPaywallPageIdMapping(): Map<PageId, String> {
        return mapOf(
            PageId.PLUS_LANDINGPAGE to "9ailur",
            PageId.PLUS_PROMO_DIALOG to "947l2r",
        )
    }

    /**
     * COOKBOOK is also in the plain page table; this token is used only while no user is present
     * in the store.
     */
    fun setupLoginPageIdMapping(): Map<PageId, String> {
        return mapOf(
            PageId.COOKBOOK to "bighcc",
        )
    }

    fun setupActionIdMapping(): Map<ActionId, String> {
        return mapOf(
            ActionId.SAVE_RECIPE to "5kahhd",
            ActionId.PLAN_RECIPE to "6hh7et",
            ActionId.PUR_PAYWALL_VIEWED to "wwi6m1",
            ActionId.PURCHASE_PUR_INIT to "sq7zvx",
            ActionId.PURCHASE_PLUS_INIT to "aef7ng",
            ActionId.PURCHASE_PUR_PLUS_INIT to "k2kf43",
            ActionId.PURCHASE_PUR_PLUS_SUCCESS to "whfvjs",
            ActionId.PURCHASE_PUR_ANNUAL to "s2ywo3",
            ActionId.PURCHASE_PUR_MONTHLY to "a6r0fo",
            ActionId.PURCHASE_PLUS_ANNUAL to "u7xt3c",
            ActionId.PURCHASE_PLUS_MONTHLY to "z8ayht",
            ActionId.PURCHASE_UPGRADE_TO_PLUS_INIT to "ezpkv8",
            ActionId.PURCHASE_PLUS_ANNUAL_TRIAL to "yx6hms"
        )
    }
}
