/*
 * Carries one recipe comment with its helpful flag and count; owner and parentId may be null.
 */
package de.tellero.api.model.recipe.comment

import de.tellero.api.model.user.ApiUser
import java.util.Date

data class ApiRecipeComment(
    val id: String,
    val text: String,
    val createdAt: Date,
    val helpful: Boolean,
    val helpfulCount: Int,
    val owner: ApiUser?,
    val parentId: String?
)
