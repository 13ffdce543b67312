/*
 * App-side recipe comment filled from the API comment; only owner and parentId may be null.
 */
package de.zendenia.tellero.app.model.recipe.comment

import de.zendenia.tellero.app.model.user.User
import java.util.Date

data class RecipeComment(
    val id: String,
    val text: String,
    val createdAt: Date,
    val helpful: Boolean,
    val helpfulCount: Int,
    val owner: User?,
    val parentId: String?
)
