/*
 * Turns home-screen tracking actions passing through the redux store into analytics events. The
 * middleware in all matches each action against the HomeTracking subtypes and calls one private
 * helper. That helper builds a CtsHomeTracking event and hands it to the injected tracker, after
 * which the action is forwarded with next whether or not it matched. List-impression helpers send
 * one event that carries every shown item with its zero-based position, while select helpers send
 * one event whose list holds only the chosen item. Recipe-based helpers also read the store's
 * current state to attach the active campaign id of each recipe. Besides the tracker reference,
 * nothing is kept between calls.
 */
package de.zendenia.tellero.app.redux.home.tracking

import de.tellero.cts.generated.events.CtsHomeTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.model.teaser.TeaserType
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import org.obratra.Middleware
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Holds only the tracker, and every event built here goes through its trackEvent, so the tracker
 * passed in decides where all home events end up.
 */
class HomeTrackingMiddleware(private val analyticsTracker: CkAnalyticsTracker) {

    /**
     * Tracking runs before next(action), so the store.state the helpers read is the state from
     * before this action is handed on. Actions that are not one of the listed HomeTracking types
     * match no branch and just pass through. Because this when is a statement over an untyped
     * action, it needs no else, and a new HomeTracking subtype still compiles but goes untracked
     * until a branch is added.
     */
    val all: Middleware<AppState> = middleware { store, next, action ->
        when (action) {
            is HomeTracking.PI -> trackScreenView()

            is HomeTracking.MainSlider.ViewItemList -> trackMainSliderImpression(action)
            is HomeTracking.MainSlider.SelectItem -> trackMainSliderSelectItem(action)

            is HomeTracking.PromotionTeaser.ViewItemList -> trackPromoTeaserImpression(action)
            is HomeTracking.PromotionTeaser.SelectItem -> trackPromoTeaserSelectItem(action)

            is HomeTracking.MagazineTeaser.ViewItemList -> trackMagazineTeaserImpression(action)
            is HomeTracking.MagazineTeaser.SelectItem -> trackMagazineTeaserSelectItem(action)

            is HomeTracking.Inspiration.ViewItemList -> trackInspirationImpression(action)
            is HomeTracking.Inspiration.SelectItem -> trackInspirationSelectItem(action)

            is HomeTracking.RecipeOfTheDay.ViewItemList -> trackRdtImpression(store, action)
            is HomeTracking.RecipeOfTheDay.SelectItem -> trackRdtSelectItem(store, action)

            is HomeTracking.RecipeOfTheWeek.Classic.ViewItemList -> trackRdwClassicImpression(store, action)
            is HomeTracking.RecipeOfTheWeek.Classic.SelectItem -> trackRdwClassicSelectItem(store, action)
            is HomeTracking.RecipeOfTheWeek.Veggie.ViewItemList -> trackRdwVeggieImpression(store, action)
            is HomeTracking.RecipeOfTheWeek.Veggie.SelectItem -> trackRdwVeggieSelectItem(store, action)
            is HomeTracking.RecipeOfTheWeek.Vegan.ViewItemList -> trackRdwVeganImpression(store, action)
            is HomeTracking.RecipeOfTheWeek.Vegan.SelectItem -> trackRdwVeganSelectItem(store, action)

            is HomeTracking.CampaignRecipes.ViewItemList -> trackCampaignRecipesImpression(store, action)
            is HomeTracking.CampaignRecipes.SelectItem -> trackCampaignRecipesSelectItem(store, action)

            is HomeTracking.LatestRecipes.ViewItemList -> trackLatestRecipesImpression(store, action)
            is HomeTracking.LatestRecipes.SelectItem -> trackLatestRecipesSelectItem(store, action)

            is HomeTracking.LatestRecipeImages.ViewItemList -> trackLatestRecipeImagesImpression(store, action)
            is HomeTracking.LatestRecipeImages.SelectItem -> trackLatestRecipeImagesSelectItem(store, action)

            is HomeTracking.RecipeSave -> trackQuickSave(store, action)
        }
        // Reached for matched and unmatched actions alike, so tracking never swallows an action;
        // if a helper throws, though, the action is not forwarded.
        next(action)
    }

    /**
     * The screen view event takes no parameters and needs no store lookup.
     */
    private fun trackScreenView() {
        analyticsTracker.trackEvent(
            CtsHomeTracking.screenView()
        )
    }

    /**
     * Sends one event that lists all slider teasers, each at its zero-based position in
     * action.items. For items [A, B, C], B is sent with 1. An empty list still produces one event,
     * with an empty item list.
     */
    private fun trackMainSliderImpression(action: HomeTracking.MainSlider.ViewItemList) {
        // A blank campaignId such as "   " is sent as null, and any other value is passed
        // unchanged.
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeLead(
                action.items.mapIndexed { index, item ->
                    CtsHomeTracking.HomeLeadEcommerceSimpleItem(
                        getMainSliderItemId(item),
                        item.title,
                        item.campaignId.takeUnless { it.isBlank() },
                        index
                    )
                }
            )
        )
    }

    /**
     * Wraps the single chosen teaser in a one-element list and takes its position from
     * action.index as supplied with the action, not counted here. Id and campaign rules match the
     * impression, so both events describe a teaser the same way.
     */
    private fun trackMainSliderSelectItem(action: HomeTracking.MainSlider.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeLead(
                listOf(
                    CtsHomeTracking.HomeLeadEcommerceSimpleItem(
                        getMainSliderItemId(action.item),
                        action.item.title,
                        action.item.campaignId.takeUnless { it.isBlank() },
                        action.index
                    )
                )
            )
        )
    }

    /**
     * Builds the slider item id from the teaser type. A Recipe teaser with id 42 becomes
     * "recipe-42", while every other type is keyed by its url as "url-" followed by that url. A
     * recipe id and a url with identical text therefore still give different ids.
     */
    private fun getMainSliderItemId(teaser: Teaser): String {
        return if (teaser.type == TeaserType.Recipe) "recipe-${teaser.id}" else "url-${teaser.url}"
    }

    /**
     * Promo teasers are described by url, title and position only, and unlike slider and magazine
     * items they carry no campaign id.
     */
    private fun trackPromoTeaserImpression(action: HomeTracking.PromotionTeaser.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomePromoTeaser(
                action.items.mapIndexed { index, item ->
                    CtsHomeTracking.HomePromoTeaserEcommerceSimpleItem(
                        item.url,
                        item.title,
                        index
                    )
                }
            )
        )
    }

    /**
     * Reports the chosen promo teaser alone, with its position taken from action.index.
     */
    private fun trackPromoTeaserSelectItem(action: HomeTracking.PromotionTeaser.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomePromoTeaser(
                listOf(
                    CtsHomeTracking.HomePromoTeaserEcommerceSimpleItem(
                        action.item.url,
                        action.item.title,
                        action.index
                    )
                )
            )
        )
    }

    /**
     * Magazine stream items use their url rather than a typed id, and apply the same blank-to-null
     * rule to campaignId as the slider.
     */
    private fun trackMagazineTeaserImpression(action: HomeTracking.MagazineTeaser.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeMagazineStream(
                action.items.mapIndexed { index, item ->
                    CtsHomeTracking.HomeMagazineStreamEcommerceSimpleItem(
                        item.url,
                        item.title,
                        item.campaignId.takeUnless { it.isBlank() },
                        index
                    )
                }
            )
        )
    }

    /**
     * Single-item counterpart of the magazine impression; the position comes from action.index.
     */
    private fun trackMagazineTeaserSelectItem(action: HomeTracking.MagazineTeaser.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeMagazineStream(
                listOf(
                    CtsHomeTracking.HomeMagazineStreamEcommerceSimpleItem(
                        action.item.url,
                        action.item.title,
                        action.item.campaignId.takeUnless { it.isBlank() },
                        action.index
                    )
                )
            )
        )
    }

    /**
     * Inspiration shortcuts are described entirely by their shortCutType, mapped to a tracking id
     * and a tracking name. Two items of the same type therefore differ in the event only by their
     * position.
     */
    private fun trackInspirationImpression(action: HomeTracking.Inspiration.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeInspiration(
                action.items.mapIndexed { index, item ->
                    CtsHomeTracking.HomeInspirationEcommerceSimpleItem(
                        item.shortCutType.mapToTrackingId(),
                        item.shortCutType.mapToTrackingName(),
                        index
                    )
                }
            )
        )
    }

    /**
     * Takes the position from action.item.index, not from an action-level index as the other
     * select helpers do, so here the item itself must carry its position.
     */
    private fun trackInspirationSelectItem(action: HomeTracking.Inspiration.SelectItem) {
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
     * Each recipe-of-the-day item triggers its own selectActiveCampaignIdForRecipe lookup against
     * the current state, so n items mean n lookups. Fields go in the order title, id, campaign,
     * position, isPlus.
     */
    private fun trackRdtImpression(store: TypedStore<AppState, Any>, action: HomeTracking.RecipeOfTheDay.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeRdt(
                action.items.mapIndexed { index, item ->
                    CtsHomeTracking.HomeRdtEcommerceRecipeItem(
                        item.title,
                        item.id,
                        selectActiveCampaignIdForRecipe(store.state, item.id),
                        index,
                        item.isPlus
                    )
                }
            )
        )
    }

    /**
     * Reads title, recipeId and isPlus directly from the action rather than from a nested item,
     * and looks up the campaign by action.recipeId.
     */
    private fun trackRdtSelectItem(store: TypedStore<AppState, Any>, action: HomeTracking.RecipeOfTheDay.SelectItem) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeRdt(
                listOf(
                    CtsHomeTracking.HomeRdtEcommerceRecipeItem(
                        action.title,
                        action.recipeId,
                        selectActiveCampaignIdForRecipe(store.state, action.recipeId),
                        action.index,
                        action.isPlus
                    )
                )
            )
        )
    }

    /**
     * Same shape as the recipe-of-the-day impression; only the event and item types differ, here
     * the Klassisch variants.
     */
    private fun trackRdwClassicImpression(
        store: TypedStore<AppState, Any>,
        action: HomeTracking.RecipeOfTheWeek.Classic.ViewItemList
    ) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeRdwKlassisch(
                action.items.mapIndexed { index, item ->
                    CtsHomeTracking.HomeRdwKlassischEcommerceRecipeItem(
                        item.title,
                        item.id,
                        selectActiveCampaignIdForRecipe(store.state, item.id),
                        index,
                        item.isPlus
                    )
                }
            )
        )
    }

    /**
     * Single chosen classic recipe, with fields taken flat from the action and the campaign looked
     * up on the current state.
     */
    private fun trackRdwClassicSelectItem(
        store: TypedStore<AppState, Any>,
        action: HomeTracking.RecipeOfTheWeek.Classic.SelectItem
    ) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeRdwKlassisch(
                listOf(
                    CtsHomeTracking.HomeRdwKlassischEcommerceRecipeItem(
                        action.title,
                        action.recipeId,
                        selectActiveCampaignIdForRecipe(store.state, action.recipeId),
                        action.index,
                        action.isPlus
                    )
                )
            )
        )
    }

    /**
     * Vegetarian list impression, built in the same way as the classic one with the Vegetarisch
     * event and item types.
     */
    private fun trackRdwVeggieImpression(
        store: TypedStore<AppState, Any>,
        action: HomeTracking.RecipeOfTheWeek.Veggie.ViewItemList
    ) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeRdwVegetarisch(
                action.items.mapIndexed { index, item ->
                    CtsHomeTracking.HomeRdwVegetarischEcommerceRecipeItem(
                        item.title,
                        item.id,
                        selectActiveCampaignIdForRecipe(store.state, item.id),
                        index,
                        item.isPlus
                    )
                }
            )
        )
    }

    /**
     * Select counterpart for the vegetarian list, with the position taken from action.index.
     */
    private fun trackRdwVeggieSelectItem(
        store: TypedStore<AppState, Any>,
        action: HomeTracking.RecipeOfTheWeek.Veggie.SelectItem
    ) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeRdwVegetarisch(
                listOf(
                    CtsHomeTracking.HomeRdwVegetarischEcommerceRecipeItem(
                        action.title,
                        action.recipeId,
                        selectActiveCampaignIdForRecipe(store.state, action.recipeId),
                        action.index,
                        action.isPlus
                    )
                )
            )
        )
    }

    /**
     * Vegan list impression, again one campaign lookup per item and positions counted from zero.
     */
    private fun trackRdwVeganImpression(
        store: TypedStore<AppState, Any>,
        action: HomeTracking.RecipeOfTheWeek.Vegan.ViewItemList
    ) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeRdwVegan(
                action.items.mapIndexed { index, item ->
                    CtsHomeTracking.HomeRdwVeganEcommerceRecipeItem(
                        item.title,
                        item.id,
                        selectActiveCampaignIdForRecipe(store.state, item.id),
                        index,
                        item.isPlus
                    )
                }
            )
        )
    }

    /**
     * Select counterpart for the vegan list; the campaign lookup uses action.recipeId.
     */
    private fun trackRdwVeganSelectItem(
        store: TypedStore<AppState, Any>,
        action: HomeTracking.RecipeOfTheWeek.Vegan.SelectItem
    ) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeRdwVegan(
                listOf(
                    CtsHomeTracking.HomeRdwVeganEcommerceRecipeItem(
                        action.title,
                        action.recipeId,
                        selectActiveCampaignIdForRecipe(store.state, action.recipeId),
                        action.index,
                        action.isPlus
                    )
                )
            )
        )
    }

    /**
     * Campaign recipe rows are reported through the Markenrezeptbox event, with a separate
     * campaign lookup for each recipe id.
     */
    private fun trackCampaignRecipesImpression(
        store: TypedStore<AppState, Any>,
        action: HomeTracking.CampaignRecipes.ViewItemList
    ) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeMarkenrezeptbox(
                action.items.mapIndexed { index, item ->
                    CtsHomeTracking.HomeMarkenrezeptboxEcommerceRecipeItem(
                        item.title,
                        item.id,
                        selectActiveCampaignIdForRecipe(store.state, item.id),
                        index,
                        item.isPlus
                    )
                }
            )
        )
    }

    /**
     * Reports the chosen campaign recipe alone, with its position from action.index.
     */
    private fun trackCampaignRecipesSelectItem(
        store: TypedStore<AppState, Any>,
        action: HomeTracking.CampaignRecipes.SelectItem
    ) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeMarkenrezeptbox(
                listOf(
                    CtsHomeTracking.HomeMarkenrezeptboxEcommerceRecipeItem(
                        action.title,
                        action.recipeId,
                        selectActiveCampaignIdForRecipe(store.state, action.recipeId),
                        action.index,
                        action.isPlus
                    )
                )
            )
        )
    }

    /**
     * Latest-recipes impression, following the same title-first field order as the other recipe
     * lists.
     */
    private fun trackLatestRecipesImpression(
        store: TypedStore<AppState, Any>,
        action: HomeTracking.LatestRecipes.ViewItemList
    ) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeLatestRecipes(
                action.items.mapIndexed { index, item ->
                    CtsHomeTracking.HomeLatestRecipesEcommerceRecipeItem(
                        item.title,
                        item.id,
                        selectActiveCampaignIdForRecipe(store.state, item.id),
                        index,
                        item.isPlus
                    )
                }
            )
        )
    }

    /**
     * Single chosen latest recipe, built from the action's flat fields.
     */
    private fun trackLatestRecipesSelectItem(
        store: TypedStore<AppState, Any>,
        action: HomeTracking.LatestRecipes.SelectItem
    ) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeLatestRecipes(
                listOf(
                    CtsHomeTracking.HomeLatestRecipesEcommerceRecipeItem(
                        action.title,
                        action.recipeId,
                        selectActiveCampaignIdForRecipe(store.state, action.recipeId),
                        action.index,
                        action.isPlus
                    )
                )
            )
        )
    }

    /**
     * Campaign lookup is keyed by item.id, the same value passed as the first field.
     */
    private fun trackLatestRecipeImagesImpression(
        store: TypedStore<AppState, Any>,
        action: HomeTracking.LatestRecipeImages.ViewItemList
    ) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.viewItemListHomeLatestRecipeImages(
                action.items.mapIndexed { index, item ->
                    // this item type takes the id before the title
                    CtsHomeTracking.HomeLatestRecipeImagesEcommerceRecipeItem(
                        item.id,
                        item.title,
                        selectActiveCampaignIdForRecipe(store.state, item.id),
                        index,
                        item.isPlus
                    )
                }
            )
        )
    }

    /**
     * Unlike the other recipe select helpers, reads id, title and isPlus from action.item, while
     * the position still comes from action.index.
     */
    private fun trackLatestRecipeImagesSelectItem(
        store: TypedStore<AppState, Any>,
        action: HomeTracking.LatestRecipeImages.SelectItem
    ) {
        analyticsTracker.trackEvent(
            CtsHomeTracking.selectItemHomeLatestRecipeImages(
                listOf(
                    CtsHomeTracking.HomeLatestRecipeImagesEcommerceRecipeItem(
                        action.item.id,
                        action.item.title,
                        selectActiveCampaignIdForRecipe(store.state, action.item.id),
                        action.index,
                        action.item.isPlus
                    )
                )
            )
        )
    }

    /**
     * Reports one step of a quick save as a single recipeSave event. The campaign id is looked up
     * for action.recipeId on the current state, in the same way as in the recipe lists.
     */
    private fun trackQuickSave(store: TypedStore<AppState, Any>, action: HomeTracking.RecipeSave) {
        // The inner when is an expression with no else, so it compiles only while it covers every
        // RecipeSave subtype, and a new subtype forces a step mapping here. Each of the four
        // action types maps to the step of the same name.
        analyticsTracker.trackEvent(
            CtsHomeTracking.recipeSave(
                selectActiveCampaignIdForRecipe(store.state, action.recipeId),
                action.recipeId,
                when (action) {
                    is HomeTracking.RecipeSave.Init -> CtsHomeTracking.RecipeSaveEventStep.Init
                    is HomeTracking.RecipeSave.Success -> CtsHomeTracking.RecipeSaveEventStep.Success
                    is HomeTracking.RecipeSave.Delete -> CtsHomeTracking.RecipeSaveEventStep.Delete
                    is HomeTracking.RecipeSave.UndoDelete -> CtsHomeTracking.RecipeSaveEventStep.UndoDelete
                },
                action.isPlus
            )
        )
    }

}
