/*
 * Shows the meal planner bottom sheet; when asked to hide, it notifies the view model, then closes
 * the sheet.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import de.tellero.feature.mealplanner.ui.screen.mealplanner.MealPlannerBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun MealPlannerScreenOldBottomSheetContent(
    viewModel: MealPlannerViewModelOld,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState
) {
    MealPlannerBottomSheet(
        onHide = {
            viewModel.onHideBottomSheet()
            coroutineScope.launch {
                bottomSheetState.hide()
            }
        }
    )
}
