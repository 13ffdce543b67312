/*
 * Turns home screen actions into analytics events as they pass through the store. The middleware
 * lambda in all matches each action by type, hands it to one private method, then calls next for
 * every action. Impression methods fill one teaser impression builder with a product per item,
 * give it the homescreen screen name and custom dimension 14, and send a single event. Click
 * methods chain one list click with one product. Recipe products look up an active campaign in the
 * current AppState, so the store state must be an AppState.
 */
package de.zendenia.tellero.app.redux.teaser

import com.google.android.gms.analytics.ecommerce.Product

import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.model.teaser.TeaserType
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignRecipe
import de.zendenia.tellero.app.redux.recipe.CampaignRecipeImpressionTrack
import de.zendenia.tellero.app.redux.recipe.LatestRecipeImageClickTrack
import de.zendenia.tellero.app.redux.recipe.LatestRecipeImagesImpressionTrack
import de.zendenia.tellero.app.redux.recipe.NewRecipeImpressionTrack
import de.zendenia.tellero.app.redux.recipe.RecipesOfTheDayImpressionTrack
import de.zendenia.tellero.app.redux.recipe.RecipesOfTheWeekImpressionTrack
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter
import de.zendenia.tellero.app.util.extensions.toProduct

import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Holds only the tracking interactor, and every event built here is sent through its track method.
 */
class TeaserTrackingMiddleware(
        private val trackingInteractor: TrackingInteractor
) {

    /**
     * Tracking runs before next(action), so any state read by a handler is the state as it was
     * before this action was passed on.
     */
    val all = middleware<Any> { store, next, action ->
        when (action) {

            is TrackTeaserElementClick -> {
                trackTeaserElementClick(action)
            }

            is TrackAllTeaserElements -> {
                trackTeaserImpression(action)
            }

            is RecipesOfTheWeekImpressionTrack -> {
                trackRecipesOfTheWeekImpression(store, action)
            }

            is RecipesOfTheDayImpressionTrack -> {
                trackRecipesOfTheDayImpression(store, action)
            }

            is CampaignRecipeImpressionTrack -> {
                trackCampaignRecipesImpression(store, action)
            }

            is NewRecipeImpressionTrack -> {
                trackNewRecipesImpression(store, action)
            }

            is LatestRecipeImagesImpressionTrack -> {
                trackLatestRecipeImagesImpression(store, action)
            }

            is LatestRecipeImageClickTrack -> {
                trackLatestRecipeImageClick(store, action)
            }

            is TrackTeaserShortCutClick -> {
                trackTeaserShortCutClick(action)
            }

            is TeasersLatestRecipesLoadSuccess -> {
                // Casts the state once and passes it down, while the other recipe handlers read
                // store.state again for each recipe inside asProductWithCampaign.
                trackTeasersLatestRecipesLoadSuccess(store.state as AppState, action)
            }
        }

        // Runs after the when for every action, matched or not, so this middleware only observes
        // and never drops an action.
        next(action)
    }


    /**
     * Sends all teasers as one impression event, with the teaser at index 0 reported at position
     * 1. There is no empty check, so an empty list still sends an event.
     */
    private fun trackTeaserImpression(action: TrackAllTeaserElements) {
        val trackAction = AnalyticsAction.createTeaserImpression()

        action.teaser.forEachIndexed { index, teaser ->
            trackAction.addImpression(teaser.asProduct(index), action.actionListName)
        }

        trackAction.screenName("homescreen")
        // Dimension 14 with the value Start is set the same way by every impression method in this
        // class.
        trackAction.customDimension(14, "Start")

        trackingInteractor.track(trackAction.asEvent())
    }

    /**
     * The 0-based action.position goes through asProduct and gains one, so position 2 is reported
     * as 3.
     */
    private fun trackTeaserElementClick(action: TrackTeaserElementClick) {
        trackingInteractor.track(
                AnalyticsAction.createTeaserClickOnList(action.actionListName)
                        .addProduct(action.teaser.asProduct(action.position))
                        .productActionClick(action.actionListName)
                        .asEvent()
        )
    }

    private fun trackRecipesOfTheWeekImpression(store: TypedStore<*, *>, action: RecipesOfTheWeekImpressionTrack) {
        // An empty list returns before anything is built, so no event is sent.
        if (action.recipes.isEmpty()) return

        val trackAction = AnalyticsAction.createTeaserImpression()

        // Takes the list name from the action, while the other recipe impression methods use a
        // fixed name.
        action.recipes.forEachIndexed { index, recipe ->
            trackAction.addImpression(recipe.asProductWithCampaign(store, index), action.actionList)
        }

        trackAction.screenName("homescreen")
        trackAction.customDimension(14, "Start")

        trackingInteractor.track(trackAction.asEvent())
    }

    private fun trackRecipesOfTheDayImpression(store: TypedStore<*, *>, action: RecipesOfTheDayImpressionTrack) {
        val trackAction = AnalyticsAction.createTeaserImpression()

        // All daily recipes go to the fixed list rdt_homescreen, and with no empty guard an empty
        // list still sends an event.
        action.recipes.forEachIndexed { index, recipe ->
            trackAction.addImpression(recipe.asProductWithCampaign(store, index), "rdt_homescreen")
        }

        trackAction.screenName("homescreen")
        trackAction.customDimension(14, "Start")

        trackingInteractor.track(trackAction.asEvent())
    }

    private fun trackCampaignRecipesImpression(store: TypedStore<*, *>, action: CampaignRecipeImpressionTrack) {
        if (action.recipes.isEmpty()) return

        val trackAction = AnalyticsAction.createTeaserImpression()

        // Each campaign entry wraps its recipe in recipeBase, and that recipe is what gets
        // converted.
        action.recipes.forEachIndexed { index, recipe ->
            trackAction.addImpression(recipe.recipeBase.asProductWithCampaign(store, index), "markenrezepte_homescreen")
        }

        trackAction.screenName("homescreen")
        trackAction.customDimension(14, "Start")

        trackingInteractor.track(trackAction.asEvent())
    }

    private fun trackNewRecipesImpression(store: TypedStore<*, *>, action: NewRecipeImpressionTrack) {
        if (action.recipes.isEmpty()) return

        val trackAction = AnalyticsAction.createTeaserImpression()

        // Uses the same list name as trackTeasersLatestRecipesLoadSuccess, so both report into one
        // list.
        action.recipes.forEachIndexed { index, recipe ->
            trackAction.addImpression(recipe.asProductWithCampaign(store, index), "latest-recipes_homescreen")
        }

        trackAction.screenName("homescreen")
        trackAction.customDimension(14, "Start")

        trackingInteractor.track(trackAction.asEvent())
    }

    private fun trackLatestRecipeImagesImpression(store: TypedStore<*, *>, action: LatestRecipeImagesImpressionTrack) {
        if (action.recipeImages.isEmpty()) return

        val trackAction = AnalyticsAction.createTeaserImpression()

        // Each image is reported as its recipe, so two images of one recipe give two products for
        // that recipe at different positions.
        action.recipeImages.forEachIndexed { index, image ->
            trackAction.addImpression(image.recipe.asProductWithCampaign(store, index), "latest-recipe-images_homescreen")
        }

        trackAction.screenName("homescreen")
        trackAction.customDimension(14, "Start")

        trackingInteractor.track(trackAction.asEvent())
    }

    private fun trackLatestRecipeImageClick(store: TypedStore<*, *>, action: LatestRecipeImageClickTrack) {
        // Uses the same list name as the images impression so clicks and impressions line up, and
        // action.position is shifted by one.
        val trackEvent = AnalyticsAction.createTeaserClickOnList("latest-recipe-images_homescreen")
                .addProduct(action.recipeImage.recipe.asProductWithCampaign(store, action.position))
                .productActionClick("latest-recipe-images_homescreen")
                .asEvent()

        trackingInteractor.track(trackEvent)
    }

    private fun trackTeasersLatestRecipesLoadSuccess(appState: AppState, action: TeasersLatestRecipesLoadSuccess) {

        // Builds products with toProduct directly, not with asProductWithCampaign, so neither
        // setName nor the shift by one is applied here. The index goes to toProduct unchanged.
        val trackAction = AnalyticsAction.createTeaserImpression()

        trackAction.screenName("homescreen")
        trackAction.customDimension(14, "Start")

        action.latestRecipes.forEachIndexed { index, recipe ->
            val campaignRecipe = selectActiveCampaignRecipe(appState, recipe.id)
            trackAction.addImpression(recipe.toProduct(campaignRecipe?.campaignId, index), "latest-recipes_homescreen")
        }

        trackingInteractor.track(trackAction.asEvent())
    }

    // Tracked positions are 1-based
    private fun RecipeBase.asProductWithCampaign(store: TypedStore<*, *>, position: Int): Product {
        // Looks up the campaign by recipe id in the current state, which requires the store state
        // to be an AppState.
        val campaignId = selectActiveCampaignIdForRecipe(store.state as AppState, id)
        return toProduct(campaignId).apply {
            setName(title)
            // For example, forEachIndexed index 4 is reported as position 5.
            setPosition(position + 1)
        }
    }

    private fun Teaser.asProduct(position: Int): Product {
        return Product().apply {
            // Recipe teasers give the type recipe and their numeric id as text, and all others
            // give the type url and the teaser url.
            val (type, id) = teaserId
            setId(AnalyticsParameter.ContentType.typeWith(type, id))
            setName(title)
            // Joins campaign type and id with a hyphen, so type brand with id 12 gives brand-12.
            // Kotlin writes a null part as the text null.
            setCustomDimension(5, "$campaignType-$campaignId")
            setPosition(position + 1)
        }
    }

    /**
     * Recomputed on each access. Only TeaserType.Recipe maps to the recipe pair, and every other
     * type falls through to url.
     */
    private val Teaser.teaserId: Pair<String, String>
        get() {
            return when (type) {
                TeaserType.Recipe -> Pair("recipe", id.toString())
                else -> Pair("url", url)
            }
        }

    /**
     * Uses action.position unchanged, not shifted by one as in asProduct, and takes name and id
     * straight from the action.
     */
    private fun trackTeaserShortCutClick(action: TrackTeaserShortCutClick) {
        trackingInteractor.track(
                AnalyticsAction.createTeaserClickOnList("inspiration_homescreen")
                        .addProduct(Product().setName(action.name).setId(action.id).setPosition(action.position))
                        .productActionClick("inspiration_homescreen")
                        .asEvent()
        )
    }

}
