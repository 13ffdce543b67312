/*
 * Carries one comment row's data plus the report callbacks the row invokes.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import de.zendenia.tellero.app.model.user.User
import java.util.Date

data class RecipeCommentDisplayModel(
    val id: String,
    val recipeId: String,

    val currentUserId: String?,
    val owner: User?,

    val createdAt: Date,
    val helpful: Boolean,
    val text: String,
    val isActiveCampaignRecipe: Boolean,
    val advertiserUserId: String?,
    val onReportComment: (
        recipeId: String,
        recipeDescription: String,
        commentId: String,
        commentText: String,
    ) -> Unit,
    val onReportUser: (
        recipeId: String,
        recipeDescription: String,
        userId: String,
        userName: String,
    ) -> Unit,
) {
    /**
     * Reporting needs a known owner who is not the viewer; a null currentUserId with a present
     * owner still allows it.
     */
    fun canReport(): Boolean = owner != null && owner.id != currentUserId
    /**
     * Comments whose owner is null show a fixed placeholder name.
     */
    val usernameDisplay = owner?.usernameDisplay ?: "Gelöschter Nutzer"
}
