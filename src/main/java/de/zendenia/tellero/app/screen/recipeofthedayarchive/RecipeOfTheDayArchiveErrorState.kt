/*
 * Shows a centered server-error placeholder for one archive month, whose retry button asks the
 * view model to reload the month that is selected.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.zendenia.R

@Stable
internal class RecipeOfTheDayArchiveErrorState(
    private val viewModel: RecipeOfTheDayArchiveViewModel,
    private val viewState: State<RecipeOfTheDayArchiveViewModel.ViewState>
) {

    @Composable
    operator fun invoke() {
        // Filling the whole space lets the centered alignment put the placeholder in the middle of
        // the page.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The retry callback reads viewState.value when it is clicked, not when it is
            // composed, so it reloads whichever month is selected at that moment.
            CkErrorState(
                text = stringResource(id = R.string.error_server_error_title),
                subtext = stringResource(id = R.string.error_server_error_description),
                buttonText = stringResource(id = R.string.error_retry),
                onButtonClick = {
                    viewModel.loadRecipesForMonth(viewState.value.selectedMonth)
                },
            )
        }
    }
}
