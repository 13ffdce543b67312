package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.AuthorDestinationInfo

/**
 * Typed as a composable function of AnimatedVisibilityScope so an instance can be used directly as
 * animated content. The scope itself is never used.
 */
internal class RecipeCommentsBodyContent(
    private val listState: LazyListState,
    private val viewModel: RecipeCommentsViewModel,
    private val onOpenAuthor: (AuthorDestinationInfo) -> Unit,
    private val viewState: State<RecipeCommentsViewModel.ViewState>
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // One method reference per viewModel, so RecipeCommentsSuccess always receives a
            // stable loadMoreComments and need not recompose because of it.
            val onLoad = remember(viewModel) { viewModel::loadMoreComments }
            RecipeCommentsSuccess(
                state = viewState.value,
                stateLazyList = listState,
                onLoadMoreRecipeComments = onLoad,
                onOpenAuthor = onOpenAuthor,
            )
        }
    }
}
