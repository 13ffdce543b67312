/*
 * Builds the raised top area of the meal planner: a toolbar whose print, share and shopping-list
 * buttons appear only with meal plan access, plus, with access, a date header that steps the
 * pager. Print and share go to the view model. Header arrows pass the pager's current page minus
 * or plus one to the callback held in onPageChange. Shown dates come from viewState's selected
 * date and its meal plan entry.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.mealplanner.components.DateHeader

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun MealPlannerScreenSurfaceContent(
    hasMealPlanAccess: Boolean,
    onPageChange: State<(Int) -> Unit>,
    pagerState: PagerState,
    bottomSheetState: ModalBottomSheetState,
    viewModel: MealPlannerViewModel,
    onClickRecipeSelection: () -> Unit,
    viewState: State<MealPlannerViewModel.ViewState>,
) {
    Surface(elevation = Dimens.raisedElevation) {
        Column {
            CkToolbar(
                stringResource(R.string.mealplanner_title),
                // Toolbar actions are only offered with meal plan access
                actions = if (hasMealPlanAccess) {
                    {
                        // Every action button is disabled while the bottom sheet is visible, so
                        // taps behind an open sheet do nothing.
                        val enabled = !bottomSheetState.isVisible
                        CkIconButton(
                            Icons.Filled.Print,
                            viewModel::onPrint,
                            contentDescription = stringResource(R.string.mealplanner_content_description_mealplanner_print),
                            enabled = enabled,
                        )
                        CkIconButton(
                            Icons.Filled.Share,
                            viewModel::onShare,
                            contentDescription = stringResource(R.string.mealplanner_content_description_shopping_list_share),
                            enabled = enabled,
                        )
                        // Unlike print and share, this button calls the caller-supplied
                        // onClickRecipeSelection rather than the view model.
                        CkIconButton(
                            Icons.Outlined.ShoppingCart,
                            onClickRecipeSelection,
                            contentDescription = stringResource(R.string.mealplanner_content_description_navigate_to_shopping_list),
                            enabled = enabled,
                        )
                    }
                } else {
                    {}
                },
                elevation = Dimens.noElevation,
            )
            // Without access only the toolbar is shown, with no spacer or date header.
            if (hasMealPlanAccess) {
                Spacer(Modifier.padding(top = Dimens.padding_32))
                // periodRange is null when mealPlans has no entry for selectedDate. Example: on
                // page 5 the previous arrow passes 4 and the next arrow passes 6.
                // onPageChange.value is read at click time, so the latest lambda is used.
                DateHeader(
                    viewState.value.selectedDate,
                    viewState.value.mealPlans[viewState.value.selectedDate]?.periodRange,
                    { onPageChange.value(pagerState.currentPage - 1) },
                    { onPageChange.value(pagerState.currentPage + 1) },
                )
            }
        }
    }
}
