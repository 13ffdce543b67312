/*
 * Hands out the view model's trackHowToVideoClick as a bound three-argument callback taking video
 * metadata, a String and an Int.
 */
package de.zendenia.tellero.app.screen.recipedetail

import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

internal fun AbstractRecipeDetailViewModel.trackHowToVideoClick(): (VideoPlayerMetaData, String, Int) -> Unit {
    return ::trackHowToVideoClick
}
