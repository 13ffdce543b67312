/*
 * Renders one pager page of the archive. It looks up, in the shared view state, the result loaded
 * for that page's month and maps it onto a skeleton that shows the content, a loading placeholder
 * or an error view.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.zendenia.tellero.app.screen.compose.composables.elements.CollapsibleState

@Stable
internal class RecipeOfTheDayArchivePage(
    private val viewModel: RecipeOfTheDayArchiveViewModel,
    private val viewState: State<RecipeOfTheDayArchiveViewModel.ViewState>,
    private val collapsibleState: CollapsibleState
) {

    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // getDateFrom turns the page index into the map key; a month with no entry yet gives null.
        val recipes = viewState.value.recipes[viewModel.getDateFrom(page)]

        val hasAsyncResultArchive = recipes is AsyncResult.Success && recipes.result.isNotEmpty()
        val isLoading = recipes is AsyncResult.Loading
            || recipes == null
            || recipes is AsyncResult.Init
        // An empty successful result counts as an error, so for the listed cases exactly one flag
        // is true: for example, Success with no recipes gives isError, while null or Init gives
        // isLoading.
        val isError = recipes is AsyncResult.Failure
            || (recipes is AsyncResult.Success && recipes.result.isEmpty())

        CKSkeleton(
            successState = {
                RecipeOfTheDayArchivePageContent(
                    recipes = recipes,
                    collapsibleState = collapsibleState,
                ).invoke()
            },
            loadingState = {
                ArchiveLoading()
            },
            successVisible = hasAsyncResultArchive,
            loadingVisible = isLoading,
            errorState = {
                RecipeOfTheDayArchiveErrorState(
                    viewModel = viewModel,
                    viewState = viewState,
                ).invoke()
            },
            errorVisible = isError,
        )
    }
}
