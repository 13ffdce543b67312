/*
 * Holds one shared instance of each recipe-detail destination, used both when registering and when
 * navigating.
 */
package de.tellero.feature.recipedetail.navigation

import de.tellero.feature.recipedetail.shortvideo.ShortVideoDestination
import de.tellero.feature.recipedetail.video.VideoPlayerDestination

object RecipeDetailNavigation {
    val videoPlayer = VideoPlayerDestination()
    val shortVideos = ShortVideoDestination()
}
