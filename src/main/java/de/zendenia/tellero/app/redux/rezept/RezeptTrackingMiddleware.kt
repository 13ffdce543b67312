/*
 * Turns recipe-related Redux actions into analytics events as a middleware. Most matching actions
 * become a screen view or action event. These are built with the AnalyticsScreenView or
 * AnalyticsAction builders and passed to trackingInteractor, while partner recipe tile clicks go
 * to partnerRecipeTrackingInteractor. Tracking runs before next is called, so any store state a
 * handler reads is the state as it was before next runs. Two handlers look up the loaded recipe
 * screen by recipe id: the similar-recipes one requires it to exist, and the comments one skips
 * tracking without it.
 */
package de.zendenia.tellero.app.redux.rezept

import com.google.android.gms.analytics.ecommerce.Product

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignRecipe
import de.zendenia.tellero.app.redux.navigation.SimilarRecipeOpen
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipeTrackPi
import de.zendenia.tellero.app.redux.settings.RecipeTextSizeChanged
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId.COOKBOOK_RECIPE_NOTE
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId.RECIPE
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId.RECIPE_COMMENTS
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId.RECIPE_COOK
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId.RECIPE_PRIVATE
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId.RECIPE_RATE
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import de.zendenia.tellero.app.util.extensions.toProduct

import org.obratra.Store
import org.obratra.middleware

class RezeptTrackingMiddleware(val trackingInteractor: TrackingInteractor,
                               val partnerRecipeTrackingInteractor: PartnerRecipeTrackingInteractor) {
  /**
   * The when has no else branch, so unlisted actions produce no event. Every action, tracked or
   * not, still reaches next.
   */
  val all = middleware<AppState> { store, next, action ->
    when (action) {
      is RezeptTrackPi -> trackRezeptPi(store, action)
      is RecipeTileClickTrack -> trackRecipeTileClick(action)
      is RezeptRateOpen -> trackRezeptRateOpen(action)
      is RezeptRateCancel -> trackRezeptRateCancel()
      is RezeptRatePost -> trackRezeptRatePost(action)
      is RezeptRatePostSuccess -> trackRezeptRatePostSuccess(action)
      is RezeptNotizOpen -> trackRezeptNotizOpen(action)
      is SimilarRecipeOpen -> trackSimilarRecipesOpen(store, action)
      is SimilarRecipeImpressionTrack -> trackSimilarRecipesImpression(action)
      is SimilarRecipeClickTrack -> trackSimilarRecipeClick(action)
      is RezeptKommentareOpen -> trackRezeptKommentareOpen(store, action)
      is RezeptKommentareLoad -> trackRezeptKommentareLoad()
      is RecentRecipeTrackPi -> trackPiRecentRecipe(action)
      is ShareRecipeInit -> trackShareRecipeInit()
      is ShareRecipeSubmit -> trackRecipeShareSubmit(action)
      is RecipeTextSizeChanged -> trackRecipeTextSizeChange(action)
      is RecipeCookViewOnResumed -> trackPageImpression(action)
    }
    // Runs only after the tracking branch returns, so an exception thrown while tracking keeps the
    // action from reaching next.
    next(action)
  }

  private fun trackShareRecipeInit() {
    // An init event carries no label, unlike submit.
    AnalyticsAction.create("share", "init").asEvent().let(trackingInteractor::track)
  }

  private fun trackRecipeShareSubmit(action: ShareRecipeSubmit) {
    AnalyticsAction.create("share", "submit").apply {
      // The action's packageName becomes the event label.
      label(action.packageName)
    }.asEvent().let(trackingInteractor::track)
  }

  private fun trackPiRecentRecipe(action: RecentRecipeTrackPi) {
    AnalyticsScreenView.create(TrackingEvent.PageId.RECENT_RECIPES).apply {
      // The origin writes its own parameters into this screen view through applyTo.
      action.origin.applyTo(this)
    }.asEvent().let(trackingInteractor::track)
  }

  private fun trackRecipeTileClick(action: RecipeTileClickTrack) {
    // Only partner recipes are tracked here; other tile clicks produce no event.
    if (action.recipeBase.isPartnerRecipe) {
      partnerRecipeTrackingInteractor
          .trackOnRecipeTileClick(action.origin, action.recipeBase)
    }
  }

  private fun trackRezeptPi(store: Store<AppState>, action: RezeptTrackPi) {
    val recipe = action.recipeScreen.recipe

    // Private recipes are reported under their own page id, so they are counted apart from public
    // ones.
    val pageId = if (recipe.isPrivateRecipe) RECIPE_PRIVATE else RECIPE
    // The screen name is suffixed with the recipe id, and custom dimension 14 holds the title.
    val screenView = AnalyticsScreenView.create(pageId)
        .screenNameSuffix(recipe.id)
        .customDimension(14, recipe.title)

    action.origin.applyTo(screenView)

    // The campaign dimension is only set when the store has an active campaign for this recipe id.
    selectActiveCampaignRecipe(store.state, recipe.id)?.let { activeCampaignRecipe ->
      screenView.customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", activeCampaignRecipe.campaignId))
    }

    // Impression positions are 1-based: index 0 is sent as position 1. A null list adds no
    // impressions. The lambda's recipe shadows the outer one.
    action.recipeScreen.similarRecipes?.forEachIndexed { index, recipe ->
      val product = recipe.toProduct().setPosition(index + 1)
      screenView.addImpression(product, "related_recipes_rds")
    }

    screenView.asEvent().let(trackingInteractor::track)
  }

  private fun trackRezeptRateOpen(action: RezeptRateOpen) {
    // Opening the rating sends two events in order: the rate screen view, then the init action.
    AnalyticsScreenView.create(RECIPE_RATE)
        .screenNameSuffix(action.recipeId).asEvent().let(trackingInteractor::track)
    AnalyticsAction.create("rate", "init")
        .label("recipe").asEvent().let(trackingInteractor::track)
  }

  private fun trackRezeptRateCancel() {
    AnalyticsAction.create("rate", "cancel")
        .label("recipe").asEvent().let(trackingInteractor::track)
  }

  private fun trackRezeptRatePost(action: RezeptRatePost) {
    // toInt drops any fraction, so a rating of 4.7 is sent as "4".
    AnalyticsAction.create("rate", "submit")
        .label("recipe")
        .customDimension(49, action.vote.rating.toInt().toString())
        .asEvent().let(trackingInteractor::track)
  }

  private fun trackRezeptRatePostSuccess(action: RezeptRatePostSuccess) {
    // Uses the same label and dimension 49 as submit, so both events carry the rating.
    AnalyticsAction.create("rate", "success")
        .label("recipe")
        .customDimension(49, action.vote.rating.toInt().toString())
        .asEvent().let(trackingInteractor::track)
  }

  private fun trackRezeptNotizOpen(action: RezeptNotizOpen) {
    AnalyticsScreenView.create(COOKBOOK_RECIPE_NOTE)
        .screenNameSuffix(action.recipeId)
        .asEvent().let(trackingInteractor::track)
  }

  private fun trackSimilarRecipesOpen(store: Store<AppState>, action: SimilarRecipeOpen) {
    // Each !! throws if the state has no load result, result or recipe screen for this id, and
    // then no event is sent.
    val recipeScreen = selectRecipeLoadResult(store.state, action.params.recipeId())!!.result!!.recipeScreen!!

    AnalyticsScreenView.create(TrackingEvent.PageId.RECIPE_SIMILAR)
        .screenNameSuffix(recipeScreen.recipe.id)
        .customDimension(14, recipeScreen.recipe.title)
        .apply {
          // The origin is optional here, unlike in trackRezeptPi.
          action.origin?.applyTo(this)
          if (recipeScreen.campaign != null) {
            customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", recipeScreen.campaign.id))
          }
        }
        .asEvent().let(trackingInteractor::track)
  }

  private fun trackSimilarRecipeClick(action: SimilarRecipeClickTrack) {
    AnalyticsAction.create("ui slider", "click")
        .apply {
          productActionClick("related_recipes_rds")
          // Converts the zero-based click position to 1-based, matching the impression positions
          // sent with the same list name.
          action.recipe.toProduct().setPosition(action.position + 1).apply {
            addProduct(this)
          }
        }
        .asEvent().let(trackingInteractor::track)
  }

  private fun trackSimilarRecipesImpression(action: SimilarRecipeImpressionTrack) {
    AnalyticsAction.create("ecommerce", "send-data").apply {
      // ad banners take up a position just like recipes
      var itemPosition = 1
      // A counter is shared across item types. For [recipe, banner, recipe], the positions are 1,
      // 2 and 3, with the banner sent as product id "ad". Entries that are neither an item nor a
      // banner add nothing and use up no position.
      action.items.forEach {
        when {
          it.isItem() -> {
            it.item.toProduct().setPosition(itemPosition++).apply {
              addImpression(this, "related_recipes_rds")
            }
          }
          it.isAdBanner() -> {
            Product().setId("ad").setPosition(itemPosition++).let {
              addImpression(it, "related_recipes_rds")
            }
          }
        }
      }
    }.asEvent().let(trackingInteractor::track)
  }

  private fun trackRezeptKommentareLoad() {
    // A plain refresh event without recipe or screen data.
    trackingInteractor.track(TrackingEvent(TrackingEvent.ActionId.VIEW_REFRESHED))
  }

  private fun trackRezeptKommentareOpen(store: Store<AppState>, action: RezeptKommentareOpen) {

    val recipeScreen = selectRecipeLoadResult(store.state, action.recipeId)?.result?.recipeScreen

    // Nothing is tracked while the recipe screen is not loaded.
    if (recipeScreen != null) {
      val screenView = AnalyticsScreenView.create(RECIPE_COMMENTS)
          .screenNameSuffix(recipeScreen.recipe.id)
          .customDimension(14, recipeScreen.recipe.title)

      action.origin?.applyTo(screenView)
      if (recipeScreen.campaign != null) {
        screenView.customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", recipeScreen.campaign.id))
      }

      trackingInteractor.track(screenView.asEvent())
    }
  }

  private fun trackRecipeTextSizeChange(action: RecipeTextSizeChanged) {
    AnalyticsAction.create("font-size", "change")
        .label(action.selectedTextSize.toString())
        .asEvent()
        .let(trackingInteractor::track)
  }

  private fun trackPageImpression(action: RecipeCookViewOnResumed) {
    // Has no screen name suffix; only the origin adds parameters.
    AnalyticsScreenView.create(RECIPE_COOK)
        .apply {
          action.origin.applyTo(this)
        }.asEvent().let(trackingInteractor::track)
  }
}
