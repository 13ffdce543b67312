/*
 * Describes the short-video section of one recipe's detail list.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo

import kotlinx.collections.immutable.ImmutableList

data class RdsShortVideoDisplayModel(
    val recipeId: String,
    val videos: ImmutableList<ShortVideo>,
) : IRdsSection {
    /**
     * The key is derived per recipe, for example "short-videos-42".
     */
    override val key: String
        get() = "short-videos-$recipeId"
}
