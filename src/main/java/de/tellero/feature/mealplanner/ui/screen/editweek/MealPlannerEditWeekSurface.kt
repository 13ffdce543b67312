/*
 * Puts the edit-week content on a Material Surface with raised elevation and passes every argument
 * through unchanged.
 */
package de.tellero.feature.mealplanner.ui.screen.editweek

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import de.tellero.feature.mealplanner.model.display.MealPlannerEditWeekViewState
import de.tellero.foundation.dsy.res.Dimens

@Composable
internal fun MealPlannerEditWeekSurface(
    viewModel: MealPlannerEditWeekViewModel,
    onDone: () -> Unit,
    viewState: State<MealPlannerEditWeekViewState>,
    onPageChange: State<(page: Int) -> Unit>,
    pagerState: PagerState,
) {
    // The content's toolbar uses noElevation, so the raised shadow around this block comes only
    // from this Surface.
    Surface(elevation = Dimens.raisedElevation) {
        MealPlannerEditWeekContent(
            viewModel = viewModel,
            onDone = onDone,
            viewState = viewState,
            onPageChange = onPageChange,
            pagerState = pagerState,
        )
    }
}
