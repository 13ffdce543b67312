/*
 * Turns a RecipeComment into the UI display model, adding screen context and report callbacks, and
 * decides whether the user's block lists hide a comment.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import de.zendenia.tellero.app.model.recipe.comment.RecipeComment

fun RecipeComment.mapToDisplayModel(
    recipeId: String,
    currentUserId: String?,
    isActiveCampaignRecipe: Boolean,
    advertiserUserId: String?,
    onReportComment: (recipeId: String, recipeDescription: String, commentId: String, commentText: String) -> Unit,
    onReportUser: (recipeId: String, recipeDescription: String, userId: String, userName: String) -> Unit,
) = RecipeCommentDisplayModel(
    id = id,
    recipeId = recipeId,
    currentUserId = currentUserId,
    owner = owner,
    createdAt = createdAt,
    helpful = helpful,
    text = text,
    isActiveCampaignRecipe = isActiveCampaignRecipe,
    advertiserUserId = advertiserUserId,
    onReportComment = onReportComment,
    onReportUser = onReportUser,
)

/**
 * A null owner makes the result false even when the comment id is blocked; otherwise a match on
 * either the comment id or the owner id blocks it.
 */
fun RecipeComment.isBlocked(
    blockedCommentIds: Set<String>,
    blockedUserIds: Set<String>,
): Boolean = owner != null && (id in blockedCommentIds || owner.id in blockedUserIds)
