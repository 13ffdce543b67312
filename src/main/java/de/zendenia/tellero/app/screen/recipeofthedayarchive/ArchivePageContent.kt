/*
 * Renders one pager page of the archive: it finds the page's result in the shared view state under
 * the date the view model maps the page to, classifies it, and hands the grid, loading and error
 * placeholders to CKSkeleton.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.screen.compose.composables.elements.CKSkeleton
import de.zendenia.tellero.app.screen.compose.composables.elements.CollapsibleState

internal class ArchivePageContent(
    private val viewModel: RecipeOfTheDayArchiveViewModel,
    private val viewState: State<RecipeOfTheDayArchiveState>,
    private val collapsibleState: CollapsibleState
) {

    @Composable
    fun PagerScope.Content(page: Int) {
        // A date with no entry gives null, which counts as loading below.
        val result = viewState.value.recipes[viewModel.getDateFrom(page)]
        // Only this case holds a non-empty list, which ArchiveGridContent unwraps and casts
        // without checks.
        val hasItems = result is AsyncResult.Success && result.result.isNotEmpty()
        val isEmptyOrLoading = result == null || result is AsyncResult.Loading || result is AsyncResult.Init
        // An empty Success counts as an error, so an empty page gets the retry screen instead of
        // an empty grid.
        val showError = result is AsyncResult.Failure ||
                (result is AsyncResult.Success && result.result.isEmpty())

        CKSkeleton(
            content = {
                ArchiveGridContent(
                    collapsibleState = collapsibleState,
                    recipes = result,
                ).apply { Content() }
            },
            loadingPlaceholder = { LoadingContent() },
            showContent = hasItems,
            isEmpty = isEmptyOrLoading,
            errorPlaceholder = { ErrorStateContent(viewModel, viewState).apply { Content() } },
            showError = showError
        )
    }
}
