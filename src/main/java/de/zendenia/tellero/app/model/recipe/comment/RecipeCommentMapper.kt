/*
 * Maps an API recipe comment to RecipeComment, copying fields as they are and converting the owner
 * through the user mapper only when present.
 */
@file:JvmName("RecipeCommentKt")

package de.zendenia.tellero.app.model.recipe.comment

import de.tellero.api.model.recipe.comment.ApiRecipeComment
import de.zendenia.tellero.app.model.user.map

fun ApiRecipeComment.map() = RecipeComment(
    id = id,
    text = text,
    createdAt = createdAt,
    helpful = helpful,
    helpfulCount = helpfulCount,
    owner = owner?.map(),
    parentId = parentId
)
