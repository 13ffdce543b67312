/*
 * Builds the old meal planner screen: a toolbar with print, share and shopping-list actions, and
 * below it a date header for paging between plans. Both the actions and the header appear only
 * when hasMealPlanAccess is true. Print and share go straight to the view model, and the cart
 * button goes to the caller's callback. The header's arrows compute a neighbouring page index from
 * the pager and hand it to onPageChangeDelegate.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.ui.element.DateHeader
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.Dimens

@Composable
internal fun MealPlannerScreenOldContent(
    hasMealPlanAccess: Boolean,
    onPageChangeDelegate: State<(Int) -> Unit>,
    pagerState: PagerState,
    bottomSheetState: ModalBottomSheetState,
    viewModel: MealPlannerViewModelOld,
    onClickRecipeSelection: () -> Unit,
    viewStateDelegate: State<MealPlannerViewModelOld.ViewState>,
) {
    Column {
        CkToolbar(
            title = stringResource(id = R.string.mealplanner_title),
            actions = {
                if (hasMealPlanAccess) {
                    // Each action is disabled while the bottom sheet is visible, so toolbar taps
                    // cannot fire behind the open sheet.
                    CkIconButton(
                        imageVector = Icons.Filled.Print,
                        onClick = viewModel::onPrint,
                        contentDescription = stringResource(id = R.string.mealplanner_content_description_mealplanner_print),
                        enabled = bottomSheetState.isVisible.not()
                    )

                    CkIconButton(
                        imageVector = Icons.Filled.Share,
                        onClick = viewModel::onShare,
                        contentDescription = stringResource(id = R.string.mealplanner_content_description_shopping_list_share),
                        enabled = bottomSheetState.isVisible.not()
                    )

                    CkIconButton(
                        imageVector = Icons.Outlined.ShoppingCart,
                        onClick = onClickRecipeSelection,
                        contentDescription = stringResource(id = R.string.mealplanner_content_description_navigate_to_shopping_list),
                        enabled = bottomSheetState.isVisible.not()
                    )
                }
            },
            elevation = Dimens.noElevation
        )

        if (hasMealPlanAccess) {
            Spacer(modifier = Modifier.padding(top = Dimens.padding_32))
            // Reading the view state here ties recomposition of this screen to its changes.
            val viewState by viewStateDelegate
            DateHeader(
                date = viewState.selectedDate,
                bannerNotNowText = viewState.mealPlans[viewState.selectedDate]?.periodRange,
                onClickPrevious = {
                    val previousPage = pagerState.currentPage - 1
                    onPageChangeDelegate.value.invoke(previousPage)
                },
                onClickNext = {
                    val nextPage = pagerState.currentPage + 1
                    onPageChangeDelegate.value.invoke(nextPage)
                }
            )
        }
    }
}
