/*
 * Fills the whole page with a centered server-error placeholder whose retry button asks the view
 * model to reload recipes for the month selected in the view state.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.zendenia.R

internal class ErrorStateContent(
    private val viewModel: RecipeOfTheDayArchiveViewModel,
    private val viewState: State<RecipeOfTheDayArchiveState>
) {

    @Composable
    fun Content() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The click lambda is remembered per view model and state holder and reads
            // selectedMonth only when clicked, so a retry uses the month selected at that moment
            // rather than at composition.
            CkErrorState(
                title = stringResource(id = R.string.error_server_error_title),
                description = stringResource(R.string.error_server_error_description),
                buttonText = stringResource(id = R.string.error_retry),
                onButtonClick = remember(viewModel, viewState) {
                    { viewModel.loadRecipesForMonth(viewState.value.selectedMonth) }
                }
            )
        }
    }
}
