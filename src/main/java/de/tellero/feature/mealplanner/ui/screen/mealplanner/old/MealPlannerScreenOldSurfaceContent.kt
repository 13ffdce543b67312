/*
 * Places the old meal planner content on a Surface with the design system's raised elevation.
 * Every parameter is forwarded unchanged. The page-change callback and the view state stay wrapped
 * in State, so this function never reads their values and the content decides when to read them.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.tellero.foundation.dsy.res.Dimens

@Composable
internal fun MealPlannerScreenOldSurfaceContent(
    hasMealPlanAccess: Boolean,
    onPageChange: State<(Int) -> Unit>,
    pagerState: PagerState,
    bottomSheetState: ModalBottomSheetState,
    viewModel: MealPlannerViewModelOld,
    onClickRecipeSelection: () -> Unit,
    viewState: State<MealPlannerViewModelOld.ViewState>,
) {
    Surface(elevation = Dimens.raisedElevation) {
        // onPageChange and viewState are handed over under the content's delegate parameter names.
        MealPlannerScreenOldContent(
            hasMealPlanAccess = hasMealPlanAccess,
            onPageChangeDelegate = onPageChange,
            pagerState = pagerState,
            bottomSheetState = bottomSheetState,
            viewModel = viewModel,
            onClickRecipeSelection = onClickRecipeSelection,
            viewStateDelegate = viewState
        )
    }
}
