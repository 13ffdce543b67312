/*
 * Holds the same fields as Image: an id plus optional rating, owner and credits.
 */
package de.zendenia.tellero.app.model.recipe.image

import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.model.user.User

data class RecipeImage(
    val id: String,
    val rating: Rating?,
    val owner: User?,
    val credits: String?
)
