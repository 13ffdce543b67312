/*
 * Holds the recipe's top comments with callbacks for opening all comments, opening an author's
 * info and adding a first comment. The bound layout asks it for a comment model per slot and for a
 * title model, whose more link calls showAllComments with a fixed recipe origin.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import de.tellero.api.model.recipe.RecipeComment
import de.tellero.api.model.user.User
import de.zendenia.R
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.CommentDisplayModel
import de.zendenia.tellero.app.views.CompTitleWithMoreLinkDisplayModel

data class RdsTopCommentsDisplayModel(
    val topComments: List<RecipeComment>,
    val showAllComments: (origin: Origin) -> Unit,
    val openAuthorInfo: (User) -> Unit,
    val addFirstComment: () -> Unit
) {

    fun hasComments() = topComments.isNotEmpty()

    /**
     * An index outside the list gives null via getOrNull instead of throwing; with two comments,
     * index 2 passes null to CommentDisplayModel.from.
     */
    fun getSingleDisplayModelFor(index: Int): CommentDisplayModel {
        return CommentDisplayModel
            .from(topComments.getOrNull(index), openAuthorInfo)
    }

    fun getTitleDisplayModel(): CompTitleWithMoreLinkDisplayModel {
        // The last argument is hasComments, so an empty list passes false.
        return CompTitleWithMoreLinkDisplayModel(
            R.string.top_comments,
            { openAllComments() }, hasComments()
        )
    }

    private fun openAllComments() {
        showAllComments(Origin.from("recipe", "comments-link-bottom"))
    }

    companion object {
        fun from(
            comments: List<RecipeComment>,
            showAllComments: (origin: Origin) -> Unit,
            openAuthorInfo: (User) -> Unit,
            addFirstComment: () -> Unit
        ) = RdsTopCommentsDisplayModel(comments, showAllComments, openAuthorInfo, addFirstComment)
    }
}
