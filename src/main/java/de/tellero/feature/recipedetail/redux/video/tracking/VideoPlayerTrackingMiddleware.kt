/*
 * Middleware that turns video-player Interaction and Progress actions into analytics events. It
 * builds each event from the action's fields and adds a recipe-of-the-day flag, which it reads
 * from the current store state through the selector adapter. It then hands the event to the
 * analytics tracker.
 */
package de.tellero.feature.recipedetail.redux.video.tracking

import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.feature.recipedetail.redux.adapter.IShortVideoSelectorAdapter
import de.tellero.feature.recipedetail.redux.video.tracking.VideoPlayerTracking.Interaction
import de.tellero.feature.recipedetail.redux.video.tracking.VideoPlayerTracking.Progress
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.tellero.foundation.redux.CkAppState
import org.obratra.TypedStore
import org.obratra.middleware

internal class VideoPlayerTrackingMiddleware(
    private val selector: IShortVideoSelectorAdapter,
    private val analyticsTracker: CkAnalyticsTracker
) {
    /**
     * Only Interaction and Progress trigger tracking. Every action, tracked or not, is still
     * passed on to next, so this middleware never swallows an action.
     */
    val all = middleware<CkAppState> { store, next, action ->
        when (action) {
            is Interaction -> store.trackVideoPlayerInteraction(
                interaction = action
            )
            is Progress -> store.trackVideoPlayerProgress(
                progress = action
            )
        }

        // Tracking runs before next, so the recipe-of-the-day lookup sees the state as it was
        // before this action reached the reducers.
        next(action)
    }

    private fun TypedStore<CkAppState, Any>.trackVideoPlayerInteraction(interaction: Interaction) {
        // isRdt is not carried by the action. It is worked out from the current state for this
        // recipeId, so the flag reflects the store at dispatch time.
        val analyticsEvent = CtsRecipeDetailTracking.videoInteractionStandard(
            eventInteractionType = interaction.interactionType,
            recipeId = interaction.recipeId,
            isRdt = selector.isRecipeOfTheDay(
                state = state,
                recipeId = interaction.recipeId
            ),
            isPlusRecipe = interaction.isPlusRecipe,
            campaignId = interaction.campaignId,
            videoId = interaction.videoId
        )

        analyticsTracker.trackEvent(analyticsEvent)
    }

    private fun TypedStore<CkAppState, Any>.trackVideoPlayerProgress(progress: Progress) {
        // The progress Int is converted with toString, so a progress of 50 is sent as eventValue
        // "50".
        val analyticsEvent = CtsRecipeDetailTracking.videoInteractionProgress(
            eventValue = progress.progress.toString(),
            recipeId = progress.recipeId,
            isRdt = selector.isRecipeOfTheDay(
                state = state,
                recipeId = progress.recipeId
            ),
            isPlusRecipe = progress.isPlusRecipe,
            campaignId = progress.campaignId,
            videoId = progress.videoId
        )

        analyticsTracker.trackEvent(analyticsEvent)
    }
}
