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

/**
 * Typed with an AnimatedVisibilityScope receiver so an instance can be used directly as animated
 * content. The scope itself is never used.
 */
internal class RecipeCommentsBodyContent(
    private val listState: LazyListState,
    private val viewModel: RecipeCommentsViewModel,
    private val onOpenAuthor: (String) -> Unit,
    private val viewState: State<RecipeCommentsViewModel.ViewState>
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // One method reference per viewModel, so RecipeCommentsSuccess always receives a
            // stable loadComments and need not recompose because of it.
            val onLoad = remember(viewModel) { viewModel::loadComments }
            RecipeCommentsSuccess(
                comments = viewState.value,
                listState = listState,
                loadComments = onLoad,
                onOpenAuthor = onOpenAuthor,
            )
        }
    }
}
