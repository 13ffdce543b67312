/*
 * Turns video interaction and progress actions into recipe-detail tracking events sent through the
 * analytics tracker. Both methods fill the same fields: the recipe id serves as both recipe id and
 * content id, and the private flag maps to a Private or Public visibility. Each method reads the
 * store state to find out whether the recipe is the recipe of the day. Tracking runs before
 * `next`, and any other action passes through untouched.
 */
package de.zendenia.tellero.app.redux.video

import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipeoftheday.selectIsRecipeOfTheDay
import org.obratra.TypedStore
import org.obratra.middleware

class VideoPlayerTrackingMiddlewareNew(private val analyticsTracker: IAnalyticsTracker) {

    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is VideoPlayerTracking.Interaction -> trackVideoPlayerInteraction(store, action)
            is VideoPlayerTracking.Progress -> trackVideoPlayerProgress(store, action)
        }
        next(action)
    }

    /**
     * The recipe-of-the-day flag comes from the state as it was before this action reaches the
     * reducers. The interaction type is passed through as given.
     */
    private fun trackVideoPlayerInteraction(store: TypedStore<AppState, Any>, action: VideoPlayerTracking.Interaction) {
        analyticsTracker.trackEvent(
            event = CtsRecipeDetailTracking.videoInteractionStandard(
                interactionType = action.interactionType,
                recipeId = action.recipeId,
                contentId = action.recipeId,
                recipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlus = action.isPlusRecipe,
                campaignId = action.campaignId,
                visibility = if (action.isPrivateRecipe) CtsRecipeDetailTracking.VideoInteractionStandardVisibility.Private else CtsRecipeDetailTracking.VideoInteractionStandardVisibility.Public,
                videoId = action.videoId
            )
        )
    }

  /**
   * The progress value is sent as its `toString` text. Apart from that and the visibility enum
   * type, the fields match the interaction event.
   */
  private fun trackVideoPlayerProgress(store: TypedStore<AppState, Any>, action: VideoPlayerTracking.Progress) {
        analyticsTracker.trackEvent(
            event = CtsRecipeDetailTracking.videoInteractionProgress(
                videoProgress = action.progress.toString(),
                recipeId = action.recipeId,
                contentId = action.recipeId,
                recipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlus = action.isPlusRecipe,
                campaignId = action.campaignId,
                visibility = if (action.isPrivateRecipe) CtsRecipeDetailTracking.VideoInteractionProgressVisibility.Private else CtsRecipeDetailTracking.VideoInteractionProgressVisibility.Public,
                videoId = action.videoId,
            )
        )
    }
}
