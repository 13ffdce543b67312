/*
 * Redux actions for video-player analytics: one AGF page-impression action with fixed asset and
 * section data, plus interaction and progress actions carrying recipe, campaign and video
 * identifiers that the tracking middleware turns into events.
 */
package de.tellero.feature.recipedetail.redux.video.tracking

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.foundation.redux.CkAction

object VideoPlayerTracking {
    data object AgfPi : CkAction, AgfPI {
        override val agfData: AgfPI.Data = AgfPI.Data(
            assetId = "ckandroid_rezeptvideo",
            section = "video-player"
        )
    }

    data class Interaction(
        val recipeId: String,
        val campaignId: String?,
        val isPlusRecipe: Boolean,
        val videoId: String,
        val interactionType: CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType
    ) : CkAction

    /**
     * The progress value is sent on as its decimal string, so 75 becomes "75".
     */
    data class Progress(
        val recipeId: String,
        val campaignId: String?,
        val isPlusRecipe: Boolean,
        val videoId: String,
        val progress: Int
    ) : CkAction
}
