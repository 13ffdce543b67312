/*
 * Builds the archive's top area: a collapsible toolbar above a paging row for stepping through
 * months. The chevron and year and month dropdown states in the row come from the shared view
 * state. Each user action on the row goes to the view model, which updates that state and so
 * drives the next recomposition.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.screen.compose.composables.elements.CkCollapsible
import de.zendenia.tellero.app.screen.compose.composables.elements.CollapsibleState

@Stable
internal class RecipeOfTheDayArchiveHeader(
    private val collapsibleState: CollapsibleState,
    private val viewModel: RecipeOfTheDayArchiveViewModel,
    private val onBack: () -> Unit,
    private val viewState: State<RecipeOfTheDayArchiveViewModel.ViewState>
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CkCollapsible(state = collapsibleState) {
                // ToolbarContent is built and invoked at once; only the toolbar sits inside the
                // collapsible, so scrolling can hide it while the paging row stays visible.
                ToolbarContent(onBack = onBack)()
            }
            // Reading viewState.value here ties this composition to state changes, so the chevrons
            // and dropdowns recompose after each view model update.
            val state = viewState.value

            PagingRow(
                isPreviousDisabled = state.isLeftChevronDisabled,
                isNextDisabled = state.isRightChevronDisabled,
                selectedMonthInYear = state.selectedMonth,
                years = state.years,
                months = state.months,
                onChevronClick = viewModel::onChevronClicked,
                onYearSelected = viewModel::onYearDropDownSelected,
                onMonthSelected = viewModel::onMonthDropDownSelected,
            )
        }

    }

}
