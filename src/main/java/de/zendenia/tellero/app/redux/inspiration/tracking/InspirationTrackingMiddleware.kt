/*
 * Turns inspiration tracking actions into analytics events, then passes each action on unchanged.
 * The middleware matches the action type and picks the Wbih event family for BACKEN or the Wkih
 * family for KOCHEN. It builds the event, hands it to the analytics tracker and then calls next,
 * so reducers still receive the action. Recipe events read the store's current state to attach
 * each recipe's active campaign id. Brand box, brand logo and ad tile events carry only the
 * action's campaign id, wrapped in a one-item list. Actions of any other type reach next without
 * tracking.
 */
package de.zendenia.tellero.app.redux.inspiration.tracking

import de.tellero.cts.generated.events.CtsInspirationWbihTracking
import de.tellero.cts.generated.events.CtsInspirationWkihTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import de.zendenia.tellero.app.redux.inspiration.InspirationState.ContentType.BACKEN
import de.zendenia.tellero.app.redux.inspiration.InspirationState.ContentType.KOCHEN
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Every event built here goes to this one tracker, and the middleware is exposed through the all
 * property.
 */
class InspirationTrackingMiddleware(val analyticsTracker: CkAnalyticsTracker) {
    /**
     * Tracking runs before next, so store lookups see the state as it was before this action is
     * reduced; the when has no else branch, so unmatched actions skip straight to next.
     */
    val all = middleware<AppState> { store, next, action ->

        when (action) {
            is InspirationTracking.PI -> trackScreenView(action)
            is InspirationTracking.ECRecipes.ViewItemList -> trackRecipeImpressions(store, action)
            is InspirationTracking.ECRecipes.SelectItem -> trackRecipeSelectItem(store, action)
            is InspirationTracking.ECBrandbox.ViewItemList -> trackBrandBoxImpression(action)
            is InspirationTracking.ECBrandbox.SelectItem -> trackBrandBoxSelectItem(action)
            is InspirationTracking.ECLogo.ViewItemList -> trackBrandLogoImpression(action)
            is InspirationTracking.ECLogo.SelectItem -> trackBrandLogoSelectItem(action)
            is InspirationTracking.ECAdTile.ViewItemList -> trackAdTileImpression(action)
            is InspirationTracking.ECAdTile.SelectItem -> trackAdTileSelectItem(action)
        }

        // Reached for every action, tracked or not; without it the action would never get to later
        // middleware or the reducers.
        next(action)
    }

    /**
     * Sends a screen view whose event family follows the content type, with the campaign id passed
     * through as given.
     */
    private fun trackScreenView(action: InspirationTracking.PI) {
        // Because this when is an expression over the enum, adding a ContentType fails to compile
        // until every tracker here handles it.
        val event = when (action.contentType) {
            BACKEN -> CtsInspirationWbihTracking.screenView(action.campaignId)
            KOCHEN -> CtsInspirationWkihTracking.screenView(action.campaignId)
        }

        analyticsTracker.trackEvent(event)
    }

    /**
     * Builds one item per recipe tile in tile order: title, id, the campaign id the store marks
     * active for that id, the tile index and the plus flag.
     */
    private fun trackRecipeImpressions(store: TypedStore<AppState, Any>, action: InspirationTracking.ECRecipes.ViewItemList) {
        // An empty list sends no event at all, instead of an impression event with no items.
        if (action.recipes.isEmpty()) {
            return
        }

        // For example, three tiles give one view item list event holding three items, with three
        // campaign lookups against the current state.
        val event = when (action.contentType) {
            BACKEN -> CtsInspirationWbihTracking.viewItemListInspirationWbih(action.campaignId,
                action.recipes.map { tile ->
                    CtsInspirationWbihTracking.InspirationWbihEcommerceRecipeItem(
                        tile.title,
                        tile.id,
                        store.state.selectActiveCampaignIdForRecipe(tile.id),
                        tile.index,
                        tile.isPlus
                    )
                })
            // Mirrors the BACKEN branch field for field, differing only in the Wkih event and item
            // types.
            KOCHEN -> CtsInspirationWkihTracking.viewItemListInspirationWkih(action.campaignId,
                action.recipes.map { tile ->
                    CtsInspirationWkihTracking.InspirationWkihEcommerceRecipeItem(
                        tile.title,
                        tile.id,
                        store.state.selectActiveCampaignIdForRecipe(tile.id),
                        tile.index,
                        tile.isPlus
                    )
                })
        }

        analyticsTracker.trackEvent(event)
    }

    /**
     * Tracks a single recipe as a select item event holding a one-element list; there is no empty
     * check because the action carries one recipe rather than a list.
     */
    private fun trackRecipeSelectItem(store: TypedStore<AppState, Any>, action: InspirationTracking.ECRecipes.SelectItem) {
        val event = when (action.contentType) {
            // The event gets the action's campaign id, while the item gets the campaign id the
            // store marks active for this recipe, so the two come from different sources.
            BACKEN -> CtsInspirationWbihTracking.selectItemInspirationWbih(
                action.campaignId,
                listOf(
                    CtsInspirationWbihTracking.InspirationWbihEcommerceRecipeItem(
                        action.recipe.title,
                        action.recipe.id,
                        store.state.selectActiveCampaignIdForRecipe(action.recipe.id),
                        action.recipe.index,
                        action.recipe.isPlus)
                )
            )
            KOCHEN -> CtsInspirationWkihTracking.selectItemInspirationWkih(
                action.campaignId,
                listOf(
                    CtsInspirationWkihTracking.InspirationWkihEcommerceRecipeItem(
                        action.recipe.title,
                        action.recipe.id,
                        store.state.selectActiveCampaignIdForRecipe(action.recipe.id),
                        action.recipe.index,
                        action.recipe.isPlus)
                )
            )
        }

        analyticsTracker.trackEvent(event)
    }

    /**
     * The action's campaign id fills both the event's campaign id and the single item, so no store
     * lookup is needed.
     */
    private fun trackBrandBoxImpression(action: InspirationTracking.ECBrandbox.ViewItemList) {
        val event = when (action.contentType) {
            BACKEN -> CtsInspirationWbihTracking.viewItemListBrandboxInspirationWbih(
                action.campaignId,
                listOf(
                    CtsInspirationWbihTracking.BrandboxInspirationWbihEcommerceSimpleItem(
                        action.campaignId
                    )
                )
            )
            KOCHEN -> CtsInspirationWkihTracking.viewItemListBrandboxInspirationWkih(
                action.campaignId,
                listOf(
                    CtsInspirationWkihTracking.BrandboxInspirationWkihEcommerceSimpleItem(
                        action.campaignId
                    )
                )
            )
        }

        analyticsTracker.trackEvent(event)
    }

    /**
     * Same shape as the brand box impression, but built as the select item event.
     */
    private fun trackBrandBoxSelectItem(action: InspirationTracking.ECBrandbox.SelectItem) {
        val event = when (action.contentType) {
            BACKEN -> CtsInspirationWbihTracking.selectItemBrandboxInspirationWbih(
                action.campaignId,
                listOf(
                    CtsInspirationWbihTracking.BrandboxInspirationWbihEcommerceSimpleItem(
                        action.campaignId
                    )
                )
            )
            KOCHEN -> CtsInspirationWkihTracking.selectItemBrandboxInspirationWkih(
                action.campaignId,
                listOf(
                    CtsInspirationWkihTracking.BrandboxInspirationWkihEcommerceSimpleItem(
                        action.campaignId
                    )
                )
            )
        }

        analyticsTracker.trackEvent(event)
    }

    /**
     * Built like the brand box impression from the campaign id alone, using the Brandlogo event
     * and item types.
     */
    private fun trackBrandLogoImpression(action: InspirationTracking.ECLogo.ViewItemList) {
        val event = when (action.contentType) {
            BACKEN -> CtsInspirationWbihTracking.viewItemListBrandlogoInspirationWbih(
                action.campaignId,
                listOf(
                    CtsInspirationWbihTracking.BrandlogoInspirationWbihEcommerceSimpleItem(
                        action.campaignId
                    )
                )
            )
            KOCHEN -> CtsInspirationWkihTracking.viewItemListBrandlogoInspirationWkih(
                action.campaignId,
                listOf(
                    CtsInspirationWkihTracking.BrandlogoInspirationWkihEcommerceSimpleItem(
                        action.campaignId
                    )
                )
            )
        }

        analyticsTracker.trackEvent(event)
    }

    /**
     * Select counterpart of the brand logo impression, again a one-item list keyed by the campaign
     * id.
     */
    private fun trackBrandLogoSelectItem(action: InspirationTracking.ECLogo.SelectItem) {
        val event = when (action.contentType) {
            BACKEN -> CtsInspirationWbihTracking.selectItemBrandlogoInspirationWbih(
                action.campaignId,
                listOf(
                    CtsInspirationWbihTracking.BrandlogoInspirationWbihEcommerceSimpleItem(
                        action.campaignId
                    )
                )
            )
            KOCHEN -> CtsInspirationWkihTracking.selectItemBrandlogoInspirationWkih(
                action.campaignId,
                listOf(
                    CtsInspirationWkihTracking.BrandlogoInspirationWkihEcommerceSimpleItem(
                        action.campaignId
                    )
                )
            )
        }

        analyticsTracker.trackEvent(event)
    }

    /**
     * Ad tile actions map to the Brandtile event and item types, with the campaign id again
     * filling both the event and the single item.
     */
    private fun trackAdTileImpression(action: InspirationTracking.ECAdTile.ViewItemList) {
        val event = when (action.contentType) {
            BACKEN -> CtsInspirationWbihTracking.viewItemListBrandtileInspirationWbih(
                action.campaignId,
                listOf(
                    CtsInspirationWbihTracking.BrandtileInspirationWbihEcommerceSimpleItem(
                        action.campaignId
                    )
                )
            )
            KOCHEN -> CtsInspirationWkihTracking.viewItemListBrandtileInspirationWkih(
                action.campaignId,
                listOf(
                    CtsInspirationWkihTracking.BrandtileInspirationWkihEcommerceSimpleItem(
                        action.campaignId
                    )
                )
            )
        }

        analyticsTracker.trackEvent(event)
    }

    /**
     * Select counterpart of the ad tile impression; like the other trackers, it hands the built
     * event to the analytics tracker once.
     */
    private fun trackAdTileSelectItem(action: InspirationTracking.ECAdTile.SelectItem) {
        val event = when (action.contentType) {
            BACKEN -> CtsInspirationWbihTracking.selectItemBrandtileInspirationWbih(
                action.campaignId,
                listOf(
                    CtsInspirationWbihTracking.BrandtileInspirationWbihEcommerceSimpleItem(
                        action.campaignId
                    )
                )
            )
            KOCHEN -> CtsInspirationWkihTracking.selectItemBrandtileInspirationWkih(
                action.campaignId,
                listOf(
                    CtsInspirationWkihTracking.BrandtileInspirationWkihEcommerceSimpleItem(
                        action.campaignId
                    )
                )
            )
        }

        analyticsTracker.trackEvent(event)
    }
}
