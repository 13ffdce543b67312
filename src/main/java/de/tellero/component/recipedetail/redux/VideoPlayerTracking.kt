/*
 * Defines two redux actions that share a recipe and video identity, one reporting an integer
 * playback progress and the other a standard-event interaction type.
 */
package de.tellero.component.recipedetail.redux

import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.foundation.redux.CkAction

class VideoPlayerTracking {
    /**
     * The progress value is a plain Int with no bounds enforced here.
     */
    data class Progress(val recipeId: String,
                        val campaignId: String?,
                        val isPlusRecipe: Boolean,
                        val videoId: String,
                        val progress: Int) : CkAction

    data class Interaction(val recipeId: String,
                           val campaignId: String?,
                           val isPlusRecipe: Boolean,
                           val videoId: String,
                           val interactionType: CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType) : CkAction
}
