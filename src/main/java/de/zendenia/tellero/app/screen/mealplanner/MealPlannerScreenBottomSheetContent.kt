/*
 * Shows the meal planner bottom sheet content, and on dismiss first tells the view model and then
 * hides the sheet.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.screen.mealplanner.dialogs.MealPlannerBottomSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MealPlannerScreenBottomSheetContent(
    bottomSheetState: ModalBottomSheetState,
    viewModel: MealPlannerViewModel,
    coroutineScope: CoroutineScope,
) {
    val isVisible: Boolean = bottomSheetState.isVisible
    MealPlannerBottomSheet(isVisible) {
        viewModel.onHideBottomSheet()
        // hide() is a suspending animation, so it runs in the caller's coroutine scope rather than
        // directly in the callback.
        coroutineScope.launch { bottomSheetState.hide() }
    }
}
