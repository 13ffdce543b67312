/*
 * Sends analytics events for the inspiration screens. A store middleware intercepts tracking
 * actions, builds one typed event for each matched action and passes it to the injected tracker,
 * then forwards the action. Each handler switches on the content type: BACKEN builds its event
 * with the Wbih factory and KOCHEN with the Wkih factory, and the two payloads have the same
 * shape. Recipe handlers also read the store state to look up a campaign id for each recipe, while
 * the brand box, logo and ad tile handlers use only the action's campaign id. Tracking runs before
 * next(action), so any state read here is the state from before this action is forwarded.
 */
package de.zendenia.tellero.app.redux.inspiration

import de.tellero.cts.generated.events.CtsInspirationWbihTracking
import de.tellero.cts.generated.events.CtsInspirationWkihTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Holds no state apart from the tracker. Every event leaves through analyticsTracker.trackEvent,
 * at most once for each dispatched action.
 */
class InspirationTrackingMiddlewareNew(
        val analyticsTracker: IAnalyticsTracker
) {

    /**
     * Middleware value for the AppState store. The when statement tests each action against the
     * listed tracking subtypes. Actions that match none of them produce no event, but they still
     * reach next.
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
            else -> {
                // ignore
            }
        }

        // Runs whether or not an event was tracked, so tracking never stops an action from going
        // further down the chain.
        next(action)
    }

    /**
     * Emits one screen-view event per PI action. The campaign id is its only payload.
     */
    private fun trackScreenView(action: InspirationTracking.PI) {

        // This when is an expression over ContentType with no else branch, so the compiler
        // requires every enum constant to be covered. Adding a content type means adding a branch
        // here and in every handler below.
        val event = when (action.contentType) {
            InspirationState.ContentType.BACKEN -> CtsInspirationWbihTracking.screenView(action.campaignId)
            InspirationState.ContentType.KOCHEN -> CtsInspirationWkihTracking.screenView(action.campaignId)
        }
        analyticsTracker.trackEvent(event)
    }

    /**
     * The store is star-projected, so its state is cast to AppState before the lookup. The cast
     * relies on this being the AppState store that the middleware is declared for.
     */
    private fun trackRecipeImpressions(store: TypedStore<*, *>, action: InspirationTracking.ECRecipes.ViewItemList) {

        // An empty recipe list sends no event at all, rather than an impression with zero items.
        // This is the only handler with such a guard.
        if (action.recipes.isEmpty()) {
            return
        }
        val event = when (action.contentType) {
            InspirationState.ContentType.BACKEN -> {
                // Batches all visible recipes into one impression event. For example, three
                // recipes produce a single event whose item list has three entries, in the order
                // of action.recipes.
                CtsInspirationWbihTracking.viewItemListInspirationWbih(
                        campaignId = action.campaignId,
                        recipeItems = action.recipes.map {
                            // Builds one item per recipe. itemExternalId is resolved separately
                            // for each recipe id against the current store state, and
                            // itemPromotion takes the recipe's index unchanged.
                            CtsInspirationWbihTracking.InspirationWbihEcommerceRecipeItem(
                                    itemName = it.title,
                                    itemId = it.id,
                                    itemExternalId = selectActiveCampaignIdForRecipe(store.state as AppState, it.id),
                                    itemPromotion = it.index,
                                    isPlus = it.isPlus
                            )
                        }
                )
            }
            // The KOCHEN branch builds the same fields from the same sources through the Wkih
            // types. Any change to the item mapping has to be made in both branches.
            InspirationState.ContentType.KOCHEN -> {
                CtsInspirationWkihTracking.viewItemListInspirationWkih(
                        campaignId = action.campaignId,
                        recipeItems = action.recipes.map {
                            CtsInspirationWkihTracking.InspirationWkihEcommerceRecipeItem(
                                    itemName = it.title,
                                    itemId = it.id,
                                    itemExternalId = selectActiveCampaignIdForRecipe(store.state as AppState, it.id),
                                    itemPromotion = it.index,
                                    isPlus = it.isPlus
                            )
                        }
                )
            }
        }
        // Reached only when there was at least one recipe.
        analyticsTracker.trackEvent(event)
    }

    /**
     * Tracks a tap on a single recipe. That recipe is wrapped in a one-element list and mapped the
     * same way as an impression item, so the external-id lookup also needs the AppState cast here.
     */
    private fun trackRecipeSelectItem(store: TypedStore<*, *>, action: InspirationTracking.ECRecipes.SelectItem) {

        val event = when (action.contentType) {
            InspirationState.ContentType.BACKEN -> {
                // Calls selectActiveCampaignIdForRecipe with action.recipe.id, so the click event
                // carries the same external id that an impression of this recipe would carry for
                // the same state.
                CtsInspirationWbihTracking.selectItemInspirationWbih(
                        campaignId = action.campaignId,
                        recipeItems = listOf(CtsInspirationWbihTracking.InspirationWbihEcommerceRecipeItem(
                                itemName = action.recipe.title,
                                itemId = action.recipe.id,
                                itemExternalId = selectActiveCampaignIdForRecipe(store.state as AppState, action.recipe.id),
                                itemPromotion = action.recipe.index,
                                isPlus = action.recipe.isPlus
                        ))
                )
            }
            // Mirrors the BACKEN branch field for field.
            InspirationState.ContentType.KOCHEN -> {
                CtsInspirationWkihTracking.selectItemInspirationWkih(
                        campaignId = action.campaignId,
                        recipeItems = listOf(CtsInspirationWkihTracking.InspirationWkihEcommerceRecipeItem(
                                itemName = action.recipe.title,
                                itemId = action.recipe.id,
                                itemExternalId = selectActiveCampaignIdForRecipe(store.state as AppState, action.recipe.id),
                                itemPromotion = action.recipe.index,
                                isPlus = action.recipe.isPlus
                        ))
                )
            }
        }
        // Sends exactly one event per SelectItem action.
        analyticsTracker.trackEvent(event)
    }

    /**
     * Brand box impressions carry no item data of their own. The action's campaign id fills both
     * the event's campaignId and the single item's elementId.
     */
    private fun trackBrandBoxImpression(action: InspirationTracking.ECBrandbox.ViewItemList) {
        val event = when (action.contentType) {
            InspirationState.ContentType.BACKEN -> {
                // The item list always has exactly one entry.
                CtsInspirationWbihTracking.viewItemListBrandboxInspirationWbih(
                        campaignId = action.campaignId,
                        brandboxItems = listOf(
                                CtsInspirationWbihTracking.BrandboxInspirationWbihEcommerceSimpleItem(
                                        elementId = action.campaignId
                                )
                        )
                )
            }
            InspirationState.ContentType.KOCHEN -> {
                CtsInspirationWkihTracking.viewItemListBrandboxInspirationWkih(
                        campaignId = action.campaignId,
                        brandboxItems = listOf(
                                CtsInspirationWkihTracking.BrandboxInspirationWkihEcommerceSimpleItem(
                                        elementId = action.campaignId
                                )
                        )
                )
            }
        }
        analyticsTracker.trackEvent(event)
    }

    /**
     * Click on the brand box. It builds the same one-item payload as the impression, but uses the
     * select-item factory.
     */
    private fun trackBrandBoxSelectItem(action: InspirationTracking.ECBrandbox.SelectItem) {
        val event = when (action.contentType) {
            InspirationState.ContentType.BACKEN -> {
                CtsInspirationWbihTracking.selectItemBrandboxInspirationWbih(
                        campaignId = action.campaignId,
                        brandboxItems = listOf(
                                CtsInspirationWbihTracking.BrandboxInspirationWbihEcommerceSimpleItem(
                                        elementId = action.campaignId
                                )
                        )
                )
            }
            InspirationState.ContentType.KOCHEN -> {
                CtsInspirationWkihTracking.selectItemBrandboxInspirationWkih(
                        campaignId = action.campaignId,
                        brandboxItems = listOf(
                                CtsInspirationWkihTracking.BrandboxInspirationWkihEcommerceSimpleItem(
                                        elementId = action.campaignId
                                )
                        )
                )
            }
        }
        // Sends one event per click.
        analyticsTracker.trackEvent(event)
    }

    /**
     * Brand logo impression, with the same structure as the brand box: one item whose elementId
     * equals the campaign id.
     */
    private fun trackBrandLogoImpression(action: InspirationTracking.ECLogo.ViewItemList) {
        val event = when (action.contentType) {
            InspirationState.ContentType.BACKEN -> {
                // Only the factory method and the item type differ from the brand box version,
                // while the argument values stay the same.
                CtsInspirationWbihTracking.viewItemListBrandlogoInspirationWbih(
                        campaignId = action.campaignId,
                        brandlogoItems = listOf(
                                CtsInspirationWbihTracking.BrandlogoInspirationWbihEcommerceSimpleItem(
                                        elementId = action.campaignId
                                )
                        )
                )
            }
            InspirationState.ContentType.KOCHEN -> {
                CtsInspirationWkihTracking.viewItemListBrandlogoInspirationWkih(
                        campaignId = action.campaignId,
                        brandlogoItems = listOf(
                                CtsInspirationWkihTracking.BrandlogoInspirationWkihEcommerceSimpleItem(
                                        elementId = action.campaignId
                                )
                        )
                )
            }
        }
        analyticsTracker.trackEvent(event)
    }

    /**
     * Brand logo click. Its payload matches the logo impression, so an impression and a click for
     * the same campaign share the same elementId.
     */
    private fun trackBrandLogoSelectItem(action: InspirationTracking.ECLogo.SelectItem) {
        val event = when (action.contentType) {
            InspirationState.ContentType.BACKEN -> {
                CtsInspirationWbihTracking.selectItemBrandlogoInspirationWbih(
                        campaignId = action.campaignId,
                        brandlogoItems = listOf(
                                CtsInspirationWbihTracking.BrandlogoInspirationWbihEcommerceSimpleItem(
                                        elementId = action.campaignId
                                )
                        )
                )
            }
            // KOCHEN variant with the same single-item payload.
            InspirationState.ContentType.KOCHEN -> {
                CtsInspirationWkihTracking.selectItemBrandlogoInspirationWkih(
                        campaignId = action.campaignId,
                        brandlogoItems = listOf(
                                CtsInspirationWkihTracking.BrandlogoInspirationWkihEcommerceSimpleItem(
                                        elementId = action.campaignId
                                )
                        )
                )
            }
        }
        analyticsTracker.trackEvent(event)
    }

    /**
     * Ad tile actions are sent to the brandtile events. As with the other brand elements, the
     * campaign id serves as the only element id.
     */
    private fun trackAdTileImpression(action: InspirationTracking.ECAdTile.ViewItemList) {
        val event = when (action.contentType) {
            InspirationState.ContentType.BACKEN -> {
                // Wraps the campaign id in a one-element brandtile list.
                CtsInspirationWbihTracking.viewItemListBrandtileInspirationWbih(
                        campaignId = action.campaignId,
                        brandtileItems = listOf(CtsInspirationWbihTracking.BrandtileInspirationWbihEcommerceSimpleItem(
                                elementId = action.campaignId
                        ))
                )
            }
            InspirationState.ContentType.KOCHEN -> {
                CtsInspirationWkihTracking.viewItemListBrandtileInspirationWkih(
                        campaignId = action.campaignId,
                        brandtileItems = listOf(CtsInspirationWkihTracking.BrandtileInspirationWkihEcommerceSimpleItem(
                                elementId = action.campaignId
                        ))
                )
            }
        }
        // Sends one event per ad tile impression action.
        analyticsTracker.trackEvent(event)
    }

    /**
     * Ad tile click, mirroring the ad tile impression apart from the select-item factory.
     */
    private fun trackAdTileSelectItem(action: InspirationTracking.ECAdTile.SelectItem) {
        val event = when (action.contentType) {
            InspirationState.ContentType.BACKEN -> {
                CtsInspirationWbihTracking.selectItemBrandtileInspirationWbih(
                        campaignId = action.campaignId,
                        brandtileItems = listOf(CtsInspirationWbihTracking.BrandtileInspirationWbihEcommerceSimpleItem(
                                elementId = action.campaignId
                        ))
                )
            }
            // Same payload through the Wkih types.
            InspirationState.ContentType.KOCHEN -> {
                CtsInspirationWkihTracking.selectItemBrandtileInspirationWkih(
                        campaignId = action.campaignId,
                        brandtileItems = listOf(CtsInspirationWkihTracking.BrandtileInspirationWkihEcommerceSimpleItem(
                                elementId = action.campaignId
                        ))
                )
            }
        }
        // Sends one event per ad tile click. After every handler returns, the middleware forwards
        // the action with next.
        analyticsTracker.trackEvent(event)
    }
}
