/*
 * Lays out the recipe comments body as a column of four animated sections: the comment list, an
 * empty-result message, a loading shimmer and an error view. Each section shows or hides from its
 * own condition on the current view state. Every condition reads viewStateDelegate.value, so each
 * state change recomposes the checks. The empty message appears only when the loaded comments are
 * empty and the load succeeded, and it changes along with the selected filter. The error view's
 * retry button reloads comments with the currently selected sorting and filter.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.zendenia.R

@Composable
internal fun RecipeCommentsBody(
    paddingValues: PaddingValues,
    viewStateDelegate: State<RecipeCommentsViewState>,
    listState: LazyListState,
    viewModel: RecipeCommentsViewModel,
    onOpenAuthor: (String) -> Unit
) = Column(
    modifier = Modifier.padding(paddingValues),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    //recipe comments list
    val hasComments = viewStateDelegate.value.recipeComments.isNotEmpty()

    // The sections check their conditions separately, so if more than one is visible they stack in
    // the Column's top-to-bottom order.
    CkAnimatedVisibility(visible = hasComments) {

        RecipeCommentsList(
            listState = listState,
            viewModel = viewModel,
            onOpenAuthor = onOpenAuthor,
            viewStateDelegate = viewStateDelegate
        )
    }

    //empty list indicator
    CkAnimatedVisibility(
        visible = viewStateDelegate.value.recipeComments.isEmpty() && viewStateDelegate.value.recipeComments.isSuccess(),
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Keyed on the selected filter, so switching filters while the list is empty fades
            // over 400 ms to the content RecipeCommentsScreenSingletons.lambda1 builds for the new
            // filter.
            Crossfade(
                targetState = viewStateDelegate.value.selectedFilter,
                label = "empty-view",
                animationSpec = tween(400),
                content = RecipeCommentsScreenSingletons.lambda1
            )
        }
    }

    //loading indicator
    CkAnimatedVisibility(visible = viewStateDelegate.value.recipeComments.isLoading()) {
        ShimmerListItem(
            startPadding = 24.0,
            modifier = Modifier.fillMaxWidth()
        )
    }

    //error view, no comments could be loaded
    CkAnimatedVisibility(visible = viewStateDelegate.value.recipeComments.isFailure()) {
        // The box takes the column's remaining space and centers the error content, which itself
        // fills the full width and 65% of the height.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            // remember, keyed on viewModel and the delegate, keeps one retry lambda across
            // recompositions. The lambda reads selectedSorting and selectedFilter through the
            // delegate when clicked, so a retry uses the latest choices without the lambda being
            // rebuilt.
            CkErrorState(
                title = stringResource(id = R.string.error_server_error_title),
                message = stringResource(id = R.string.recipe_comments_loading_error_hint),
                buttonText = stringResource(R.string.error_retry),
                onButtonClick = remember(viewModel, viewStateDelegate) {
                    {
                        viewModel.loadComments(
                            viewStateDelegate.value.selectedSorting,
                            viewStateDelegate.value.selectedFilter
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.65f),
            )
        }
    }

}
