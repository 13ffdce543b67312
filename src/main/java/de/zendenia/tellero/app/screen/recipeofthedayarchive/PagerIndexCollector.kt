/*
 * Collects pager indices and reports a scroll to the view model only when the index differs from
 * the current view state's index.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

internal class PagerIndexCollector(
    private val viewModel: RecipeOfTheDayArchiveViewModel,
    private val viewState: State<RecipeOfTheDayArchiveViewModel.ViewState>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value != viewState.value.currentPagerIndex) {
            viewModel.onPagerScrolled(value)
        }
    }
}
