/*
 * Shows the add-comment button only while the comments have not failed to load; a tap asks the
 * view model to add a comment, handing it onAddNewComment.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

internal class RecipeCommentsFabContent(
    private val viewModel: RecipeCommentsViewModel,
    private val onAddNewComment: (commentId: String) -> Unit,
    private val viewState: State<RecipeCommentsViewModel.ViewState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (!viewState.value.recipeComments.isFailure()) {
            // Keyed on both the view model and the callback, so the click lambda is rebuilt only
            // when either changes.
            val onAdd = remember(viewModel, onAddNewComment) {
                { viewModel.addComment(onAddNewComment) }
            }
            AddCommentFab(onAddComment = onAdd)
        }
    }
}
