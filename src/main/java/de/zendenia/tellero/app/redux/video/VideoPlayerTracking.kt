/*
 * Groups the video tracking actions under a sealed CkAction interface, so a `when` over
 * VideoPlayerTracking can cover both kinds exhaustively.
 */
package de.zendenia.tellero.app.redux.video

import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.foundation.redux.CkAction

sealed interface VideoPlayerTracking : CkAction {
    /**
     * Reports playback progress as an Int, together with the recipe and video identifiers;
     * campaignId may be null.
     */
    data class Progress(
        val recipeId: String,
        val campaignId: String?,
        val isPlusRecipe: Boolean,
        val isPrivateRecipe: Boolean,
        val videoId: String,
        val progress: Int,
    ) : VideoPlayerTracking

    /**
     * Carries the same identifiers as Progress, but reports an interaction type from
     * CtsRecipeDetailTracking instead of a progress value.
     */
    data class Interaction(
        val recipeId: String,
        val campaignId: String?,
        val isPlusRecipe: Boolean,
        val isPrivateRecipe: Boolean,
        val videoId: String,
        val interactionType: CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType,
    ) : VideoPlayerTracking
}
