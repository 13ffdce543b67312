/*
 * Comment text to post; parentId is a non-null Int here, unlike ApiRecipeComment's nullable
 * String.
 */
package de.tellero.api.model.recipe.comment

data class ApiRecipeCommentPost(
    val parentId: Int,
    val commentText: String
)
