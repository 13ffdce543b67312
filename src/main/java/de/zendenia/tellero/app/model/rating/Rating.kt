/*
 * Serializable app rating holding a rating value and its vote count, exposed through the
 * RecipeRatingFoundation interface it implements.
 */
package de.zendenia.tellero.app.model.rating

import de.tellero.foundation.util.recipe.RecipeRatingFoundation
import kotlinx.serialization.Serializable

@Serializable
data class Rating(
    override val rating: Double,
    override val numVotes: Int,
) : RecipeRatingFoundation
