/*
 * Turns home-screen tracking actions into analytics events as they pass through the store's
 * middleware chain. The `all` middleware matches each action by its concrete type and calls one
 * private handler. That handler builds a single event with the `CtsHomeTracking` factories and
 * passes it to the injected tracker, and the action is then forwarded. Impression handlers map a
 * whole visible list to items numbered by their position. Select handlers wrap the one chosen item
 * in a one-element list. Recipe sections look up a campaign id in the current store state, while
 * teaser sections take it from the teaser itself, with blank turned into null.
 */
package de.zendenia.tellero.app.redux.home

import de.tellero.cts.generated.events.CtsHomeTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.model.teaser.TeaserType
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import de.zendenia.tellero.app.redux.home.HomeTracking.CampaignRecipes
import de.zendenia.tellero.app.redux.home.HomeTracking.Inspiration
import de.zendenia.tellero.app.redux.home.HomeTracking.LatestRecipeImages
import de.zendenia.tellero.app.redux.home.HomeTracking.LatestRecipes
import de.zendenia.tellero.app.redux.home.HomeTracking.MagazineTeaser
import de.zendenia.tellero.app.redux.home.HomeTracking.MainSlider
import de.zendenia.tellero.app.redux.home.HomeTracking.PI
import de.zendenia.tellero.app.redux.home.HomeTracking.PromotionTeaser
import de.zendenia.tellero.app.redux.home.HomeTracking.RecipeOfTheDay
import de.zendenia.tellero.app.redux.home.HomeTracking.RecipeOfTheWeek
import de.zendenia.tellero.app.redux.home.HomeTracking.RecipeSave
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Keeps no state besides the injected tracker, so every event it sends is derived only from the
 * incoming action and, for recipe sections, from the store state read at that moment.
 */
class HomeTrackingMiddlewareNew(
    private val analyticsTracker: IAnalyticsTracker
) {

    /**
     * Actions that match no branch send no event but still reach `next`, so unrelated actions flow
     * through unchanged. Each matched action produces exactly one `trackEvent` call. Only the
     * recipe-based branches receive `store`, because only they need the campaign lookup. The
     * teaser and inspiration branches work from the action alone.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is PI -> trackScreenView()
            // MainSlider
            is MainSlider.ViewItemList -> trackMainSliderImpression(action)
            is MainSlider.SelectItem -> trackMainSliderSelectItem(action)
            // Promo Teaser
            is PromotionTeaser.ViewItemList -> trackPromoTeaserImpression(action)
            is PromotionTeaser.SelectItem -> trackPromoTeaserSelectItem(action)
            // Magazine Teaser
            is MagazineTeaser.ViewItemList -> trackMagazineTeaserImpression(action)
            is MagazineTeaser.SelectItem -> trackMagazineTeaserSelectItem(action)
            // Inspiration
            is Inspiration.ViewItemList -> trackInspirationImpression(action)
            is Inspiration.SelectItem -> trackInspirationSelectItem(action)
            // RecipeOfTheDay
            is RecipeOfTheDay.ViewItemList -> trackRdtImpression(store, action)
            is RecipeOfTheDay.SelectItem -> trackRdtSelectItem(store, action)
            // RecipeOfTheWeek
            is RecipeOfTheWeek.Classic.ViewItemList -> trackRdwClassicImpression(store, action)
            is RecipeOfTheWeek.Classic.SelectItem -> trackRdwClassicSelectItem(store, action)
            is RecipeOfTheWeek.Veggie.ViewItemList -> trackRdwVeggieImpression(store, action)
            is RecipeOfTheWeek.Veggie.SelectItem -> trackRdwVeggieSelectItem(store, action)
            is RecipeOfTheWeek.Vegan.ViewItemList -> trackRdwVeganImpression(store, action)
            is RecipeOfTheWeek.Vegan.SelectItem -> trackRdwVeganSelectItem(store, action)
            // Campaign
            is CampaignRecipes.ViewItemList -> trackCampaignRecipesImpression(store, action)
            is CampaignRecipes.SelectItem -> trackCampaignRecipesSelectItem(store, action)
            // LatestRecipes
            is LatestRecipes.ViewItemList -> trackLatestRecipesImpression(store, action)
            is LatestRecipes.SelectItem -> trackLatestRecipesSelectItem(store, action)
            // LatestRecipeImages
            is LatestRecipeImages.ViewItemList -> trackLatestRecipeImagesImpression(store, action)
            is LatestRecipeImages.SelectItem -> trackLatestRecipeImagesSelectItem(store, action)
            // RecipeSave Event
            is RecipeSave -> trackQuickSave(store, action)
        }
        // Called after the `when` in every case, so tracking never stops an action from going on
        // down the chain. Because tracking happens first, any `store.state` read by a handler is
        // the state before this action has been passed to `next`.
        next(action)
    }

    /**
     * Sends a screen-view event with no item payload, once for each `PI` action that reaches this
     * middleware.
     */
    private fun trackScreenView() {
        analyticsTracker.trackEvent(CtsHomeTracking.screenView())
    }

    /**
     * Sends one impression event for the whole list rather than one per teaser. Positions are
     * zero-based from `mapIndexed`, so three teasers are reported at 0, 1 and 2. An empty list
     * still sends an event, with an empty item list.
     */
    private fun trackMainSliderImpression(action: MainSlider.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeLead(
                action.items.mapIndexed { index, teaser ->
                    CtsHomeTracking.HomeLeadEcommerceSimpleItem(
                        getMainSliderItemId(teaser),
                        teaser.title,
                        teaser.campaignId.takeIf { it.isNotBlank() },
                        index,
                    )
                }
            )
        )
    }

    /**
     * Builds the same item shape as the impression handler, with the same id and campaign rule.
     * This lets a click be matched to an earlier impression of the same teaser, but the position
     * here comes from `action.index` rather than from a list.
     */
    private fun trackMainSliderSelectItem(action: MainSlider.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeLead(
                listOf(
                    CtsHomeTracking.HomeLeadEcommerceSimpleItem(
                        getMainSliderItemId(action.item),
                        action.item.title,
                        action.item.campaignId.takeIf { it.isNotBlank() },
                        action.index
                    )
                )
            )
        )
    }

    /**
     * Recipe teasers are identified by id and all other teaser types by their url, with a prefix
     * that keeps the two id spaces apart. A recipe teaser with id 42 becomes "recipe-42", and any
     * other type becomes "url-" followed by its url.
     */
    private fun getMainSliderItemId(teaser: Teaser) = when (teaser.type) {
        TeaserType.Recipe -> "recipe-${teaser.id}"
        else -> "url-${teaser.url}"
    }

    /**
     * Promo teaser items carry the url as their id, with no type prefix and no campaign field,
     * unlike the main slider and magazine items.
     */
    private fun trackPromoTeaserImpression(action: PromotionTeaser.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomePromoTeaser(
                action.items.mapIndexed { index, teaser ->
                    CtsHomeTracking.HomePromoTeaserEcommerceSimpleItem(
                        teaser.url,
                        teaser.title,
                        index,
                    )
                }
            )
        )
    }

    /**
     * Mirrors the promo impression item for the single selected teaser, so url and title match
     * what was reported on impression, and the position is `action.index`.
     */
    private fun trackPromoTeaserSelectItem(action: PromotionTeaser.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomePromoTeaser(
                listOf(
                    CtsHomeTracking.HomePromoTeaserEcommerceSimpleItem(
                        action.item.url,
                        action.item.title,
                        action.index,
                    )
                )
            )
        )
    }

    /**
     * Magazine items use the raw url as id and the same blank-to-null campaign rule as the main
     * slider. A campaign id of "" or only spaces is therefore sent as null.
     */
    private fun trackMagazineTeaserImpression(action: MagazineTeaser.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeMagazineStream(
                action.items.mapIndexed { index, teaser ->
                    CtsHomeTracking.HomeMagazineStreamEcommerceSimpleItem(
                        teaser.url,
                        teaser.title,
                        teaser.campaignId.takeIf { it.isNotBlank() },
                        index,
                    )
                }
            )
        )
    }

    /**
     * Single-item counterpart of the magazine impression, with its position taken from
     * `action.index`.
     */
    private fun trackMagazineTeaserSelectItem(action: MagazineTeaser.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeMagazineStream(
                listOf(
                    CtsHomeTracking.HomeMagazineStreamEcommerceSimpleItem(
                        action.item.url,
                        action.item.title,
                        action.item.campaignId.takeIf { it.isNotBlank() },
                        action.index
                    )
                )
            )
        )
    }

    /**
     * Both the id and the name come from the item's `shortCutType` through `mapToTrackingId` and
     * `mapToTrackingName`, and no title is read. Two items with the same shortcut type therefore
     * produce identical id and name and differ only in their index.
     */
    private fun trackInspirationImpression(action: Inspiration.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeInspiration(
                action.items.mapIndexed { index, model ->
                    CtsHomeTracking.HomeInspirationEcommerceSimpleItem(
                        model.shortCutType.mapToTrackingId(),
                        model.shortCutType.mapToTrackingName(),
                        index
                    )
                }
            )
        )
    }

    /**
     * Unlike the other select handlers, the position is read from `action.item.index` instead of
     * an index on the action. It matches the impression position only if the item's own index
     * equals its place in the list.
     */
    private fun trackInspirationSelectItem(action: Inspiration.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeInspiration(
                listOf(
                    CtsHomeTracking.HomeInspirationEcommerceSimpleItem(
                        action.item.shortCutType.mapToTrackingId(),
                        action.item.shortCutType.mapToTrackingName(),
                        action.item.index
                    )
                )
            )
        )
    }

    /**
     * Recipe-section pattern shared by all handlers below. The campaign id is not stored on the
     * recipe but looked up in the current `AppState` with `selectActiveCampaignIdForRecipe`, once
     * for each item. The result depends on campaign state at the moment the action passes, not on
     * when the list was built. The `is_plus` field is copied from the recipe.
     */
    private fun trackRdtImpression(store: TypedStore<AppState, Any>, action: RecipeOfTheDay.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeRdt(
                action.items.mapIndexed { index, recipe ->
                    CtsHomeTracking.HomeRdtEcommerceRecipeItem(
                        name = recipe.title,
                        item_id = recipe.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(recipe.id),
                        index = index,
                        is_plus = recipe.isPlus,
                    )
                }
            )
        )
    }

    /**
     * Single-item form of the recipe-of-the-day event. The campaign id is looked up for
     * `action.item.id`, and the position comes from `action.index`.
     */
    private fun trackRdtSelectItem(store: TypedStore<AppState, Any>, action: RecipeOfTheDay.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeRdt(
                listOf(
                    CtsHomeTracking.HomeRdtEcommerceRecipeItem(
                        name = action.item.title,
                        item_id = action.item.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(action.item.id),
                        index = action.index,
                        is_plus = action.item.isPlus,
                    )
                )
            )
        )
    }

    /**
     * Classic weekly-recipe impressions go to the `RdwKlassisch` event family, with the same
     * fields and per-item campaign lookup as the recipe-of-the-day handler.
     */
    private fun trackRdwClassicImpression(store: TypedStore<AppState, Any>, action: RecipeOfTheWeek.Classic.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeRdwKlassisch(
                action.items.mapIndexed { index, recipe ->
                    CtsHomeTracking.HomeRdwKlassischEcommerceRecipeItem(
                        name = recipe.title,
                        item_id = recipe.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(recipe.id),
                        index = index,
                        is_plus = recipe.isPlus,
                    )
                }
            )
        )
    }

    /**
     * Selected classic weekly recipe, reported as a one-element `RdwKlassisch` list with the
     * position from `action.index`.
     */
    private fun trackRdwClassicSelectItem(store: TypedStore<AppState, Any>, action: RecipeOfTheWeek.Classic.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeRdwKlassisch(
                listOf(
                    CtsHomeTracking.HomeRdwKlassischEcommerceRecipeItem(
                        name = action.item.title,
                        item_id = action.item.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(action.item.id),
                        index = action.index,
                        is_plus = action.item.isPlus,
                    )
                )
            )
        )
    }

    /**
     * Veggie weekly-recipe impressions are sent through the `RdwVegetarisch` factories. Only the
     * event and item types differ from the classic variant.
     */
    private fun trackRdwVeggieImpression(store: TypedStore<AppState, Any>, action: RecipeOfTheWeek.Veggie.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeRdwVegetarisch(
                action.items.mapIndexed { index, recipe ->
                    CtsHomeTracking.HomeRdwVegetarischEcommerceRecipeItem(
                        name = recipe.title,
                        item_id = recipe.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(recipe.id),
                        index = index,
                        is_plus = recipe.isPlus,
                    )
                }
            )
        )
    }

    /**
     * Selected veggie weekly recipe, as a single `RdwVegetarisch` item whose campaign id is looked
     * up by the item's recipe id.
     */
    private fun trackRdwVeggieSelectItem(store: TypedStore<AppState, Any>, action: RecipeOfTheWeek.Veggie.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeRdwVegetarisch(
                listOf(
                    CtsHomeTracking.HomeRdwVegetarischEcommerceRecipeItem(
                        name = action.item.title,
                        item_id = action.item.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(action.item.id),
                        index = action.index,
                        is_plus = action.item.isPlus,
                    )
                )
            )
        )
    }

    /**
     * Vegan weekly-recipe impressions use the `RdwVegan` factories, with the same per-item
     * campaign lookup and zero-based positions.
     */
    private fun trackRdwVeganImpression(store: TypedStore<AppState, Any>, action: RecipeOfTheWeek.Vegan.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeRdwVegan(
                action.items.mapIndexed { index, recipe ->
                    CtsHomeTracking.HomeRdwVeganEcommerceRecipeItem(
                        name = recipe.title,
                        item_id = recipe.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(recipe.id),
                        index = index,
                        is_plus = recipe.isPlus,
                    )
                }
            )
        )
    }

    /**
     * Selected vegan weekly recipe, reported with `action.index` as its position.
     */
    private fun trackRdwVeganSelectItem(store: TypedStore<AppState, Any>, action: RecipeOfTheWeek.Vegan.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeRdwVegan(
                listOf(
                    CtsHomeTracking.HomeRdwVeganEcommerceRecipeItem(
                        name = action.item.title,
                        item_id = action.item.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(action.item.id),
                        index = action.index,
                        is_plus = action.item.isPlus,
                    )
                )
            )
        )
    }

    /**
     * Campaign-recipe impressions are sent as `Markenrezeptbox` events. The campaign id still
     * comes from the state lookup for each recipe, not from the section's own campaign.
     */
    private fun trackCampaignRecipesImpression(store: TypedStore<AppState, Any>, action: CampaignRecipes.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeMarkenrezeptbox(
                action.items.mapIndexed { index, recipe ->
                    CtsHomeTracking.HomeMarkenrezeptboxEcommerceRecipeItem(
                        name = recipe.title,
                        item_id = recipe.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(recipe.id),
                        index = index,
                        is_plus = recipe.isPlus,
                    )
                }
            )
        )
    }

    /**
     * Selected campaign recipe, as a single `Markenrezeptbox` item.
     */
    private fun trackCampaignRecipesSelectItem(store: TypedStore<AppState, Any>, action: CampaignRecipes.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeMarkenrezeptbox(
                listOf(
                    CtsHomeTracking.HomeMarkenrezeptboxEcommerceRecipeItem(
                        name = action.item.title,
                        item_id = action.item.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(action.item.id),
                        index = action.index,
                        is_plus = action.item.isPlus,
                    )
                )
            )
        )
    }

    /**
     * Latest-recipes impressions, built with the shared recipe item shape and one campaign lookup
     * for each listed recipe.
     */
    private fun trackLatestRecipesImpression(store: TypedStore<AppState, Any>, action: LatestRecipes.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeLatestRecipes(
                action.items.mapIndexed { index, recipe ->
                    CtsHomeTracking.HomeLatestRecipesEcommerceRecipeItem(
                        name = recipe.title,
                        item_id = recipe.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(recipe.id),
                        index = index,
                        is_plus = recipe.isPlus,
                    )
                }
            )
        )
    }

    /**
     * Selected latest recipe, reported alone with the position from `action.index`.
     */
    private fun trackLatestRecipesSelectItem(store: TypedStore<AppState, Any>, action: LatestRecipes.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeLatestRecipes(
                listOf(
                    CtsHomeTracking.HomeLatestRecipesEcommerceRecipeItem(
                        name = action.item.title,
                        item_id = action.item.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(action.item.id),
                        index = action.index,
                        is_plus = action.item.isPlus,
                    )
                )
            )
        )
    }

    /**
     * Impressions of the latest-recipe-images section. Items are still keyed by recipe title and
     * id, not by image.
     */
    private fun trackLatestRecipeImagesImpression(store: TypedStore<AppState, Any>, action: LatestRecipeImages.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeLatestRecipeImages(
                action.items.mapIndexed { index, recipe ->
                    CtsHomeTracking.HomeLatestRecipeImagesEcommerceRecipeItem(
                        name = recipe.title,
                        item_id = recipe.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(recipe.id),
                        index = index,
                        is_plus = recipe.isPlus,
                    )
                }
            )
        )
    }

    /**
     * Selected entry of the latest-recipe-images section, built the same way as the other recipe
     * select events.
     */
    private fun trackLatestRecipeImagesSelectItem(store: TypedStore<AppState, Any>, action: LatestRecipeImages.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeLatestRecipeImages(
                listOf(
                    CtsHomeTracking.HomeLatestRecipeImagesEcommerceRecipeItem(
                        name = action.item.title,
                        item_id = action.item.id,
                        campaign_id = store.state.selectActiveCampaignIdForRecipe(action.item.id),
                        index = action.index,
                        is_plus = action.item.isPlus
                    )
                )
            )
        )
    }

    /**
     * Sends one save event for each `RecipeSave` action, with the step chosen by the action's
     * subtype. The inner `when` is used as a value and has no `else`, so it must cover every
     * subtype. Adding a new `RecipeSave` subtype will not compile until a matching step is mapped
     * here. The campaign id is looked up by `action.recipeId`, like the recipe sections.
     */
    private fun trackQuickSave(store: TypedStore<AppState, Any>, action: RecipeSave) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.recipeSave(
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                recipeId = action.recipeId,
                step = when (action) {
                    is RecipeSave.Init -> CtsHomeTracking.RecipeSaveEventStep.Init
                    is RecipeSave.Success -> CtsHomeTracking.RecipeSaveEventStep.Success
                    is RecipeSave.Delete -> CtsHomeTracking.RecipeSaveEventStep.Delete
                    is RecipeSave.UndoDelete -> CtsHomeTracking.RecipeSaveEventStep.UndoDelete
                },
                isPlus = action.isPlus,
            )
        )
    }
}
