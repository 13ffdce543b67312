/*
 * Derives display values for a recipe tile from the implementer's recipeBase, with default methods
 * that map out-of-range or absent data to fallback values.
 */
package de.zendenia.tellero.app.model.recipe

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.StarHalf
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.StarOutline
import androidx.compose.ui.graphics.vector.ImageVector

import de.tellero.foundation.data.listitem.ResultListItem
import de.zendenia.tellero.app.model.tracking.Origin

interface IRecipeTileDisplayModel : ResultListItem {
    val recipeBase: RecipeBase
    override val id: String
    val index: Int
    val origin: Origin

    /**
     * Only difficulties 1 to 3 pass through; anything else, such as 5 or 0, becomes 0.
     */
    fun getDifficulty(): Int {
        return if (recipeBase.difficulty > 3 || recipeBase.difficulty < 1) 0 else recipeBase.difficulty
    }

    fun getPreparationTime(): String {
        return recipeBase.formattedPreparationTime(mode = 1)
    }

    /**
     * A ratingText of "4.5" yields "4.5/5"; with no rating the result is empty.
     */
    fun getRatingAsText(): String {
        return recipeBase.rating?.let { it.ratingText + "/5" } ?: ""
    }

    /**
     * A rating of 4.2 shows a full star, 2.0 a half star, and 1.0 or no rating an outline star.
     */
    fun getRatingIcon(): ImageVector {
        return recipeBase.rating?.rating?.let { rating ->
            when {
                rating >= 4.0 -> Icons.Rounded.Star
                rating >= 1.5 -> Icons.AutoMirrored.Rounded.StarHalf
                else -> Icons.Rounded.StarOutline
            }
        } ?: Icons.Rounded.StarOutline
    }

    fun getVotesCount(): String {
        return recipeBase.rating?.numVotesText ?: "0"
    }

    fun isPlus() = recipeBase.isPlus

    fun isRatingEmpty() = recipeBase.rating == null
}
