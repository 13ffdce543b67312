/*
 * Holds an image's id plus an optional rating, owner and credit text.
 */
package de.zendenia.tellero.app.model.recipe.image

import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.model.user.User

data class Image(
    val id: String,
    val rating: Rating?,
    val owner: User?,
    val credits: String?
)
