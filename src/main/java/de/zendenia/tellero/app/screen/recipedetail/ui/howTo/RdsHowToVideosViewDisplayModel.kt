/*
 * Groups a recipe's how-to video tiles into one IRdsSection whose key is built from the recipe id.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.howTo

import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection

import kotlinx.collections.immutable.ImmutableList

data class RdsHowToVideosViewDisplayModel(
    private val recipeId: String,
    val videos: ImmutableList<HowToVideoTileDisplayModel>
) : IRdsSection {
    /**
     * For recipeId "1" the key is "how-to-videos-1".
     */
    override val key: String = "how-to-videos-$recipeId"
}
