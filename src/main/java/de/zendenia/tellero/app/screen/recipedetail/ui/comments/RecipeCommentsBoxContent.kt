/*
 * Renders a recipe's comment list in a full-size, top-start box, passing it the view model's
 * current state, a shared scroll state and callbacks for loading more comments and opening an
 * author.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.AuthorDestinationInfo

@Suppress("FunctionMaxLength")
internal class RecipeCommentsBoxContent(
    private val listState: LazyListState,
    private val viewModel: RecipeCommentsViewModel,
    private val onOpenAuthor: (AuthorDestinationInfo) -> Unit,
    private val viewState: State<RecipeCommentsViewModel.ViewState>,
) {

    /**
     * As an extension operator on AnimatedVisibilityScope, it can only be invoked where that scope
     * is a receiver, such as inside an AnimatedVisibility content lambda.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Reading viewState.value here subscribes this composable, so each new ViewState
            // recomposes the list.
            RecipeCommentsSuccess(
                state = viewState.value,
                stateLazyList = listState,
                onLoadMoreRecipeComments = viewModel::loadMoreComments,
                onOpenAuthor = onOpenAuthor,
            )
        }
    }
}
