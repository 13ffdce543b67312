/*
 * Draws the top part of the edit-week screen. The toolbar's title and back action come from the
 * view model and the caller. Everything below the toolbar appears only when the view state grants
 * meal-plan access: a clipboard recipe, a divider and a date header for the selected day. The
 * header arrows don't move the pager themselves. They hand a neighbouring page index to the
 * onPageChange callback, which is held in State and read when the arrow is clicked.
 */
package de.tellero.feature.mealplanner.ui.screen.editweek

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.display.MealPlannerEditWeekViewState
import de.tellero.feature.mealplanner.ui.element.DateHeader
import de.tellero.foundation.dsy.element.divider.CkDivider
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.Dimens

@Composable
internal fun MealPlannerEditWeekContent(
    viewModel: MealPlannerEditWeekViewModel,
    onDone: () -> Unit,
    viewState: State<MealPlannerEditWeekViewState>,
    onPageChange: State<(page: Int) -> Unit>,
    pagerState: PagerState,
) {
    Column {
        // The title depends on isReplanningRecipe: the replan text when it is true, the add-recipe
        // text otherwise.
        CkToolbar(
            title = stringResource(
                if (viewModel.isReplanningRecipe) R.string.mealplanner_recipe_replan
                else R.string.mealplanner_nav_add_recipe
            ),
            navigationIcon = { MealPlannerEditWeekBackButton(onDone = onDone) },
            elevation = Dimens.noElevation
        )

        // Without meal-plan access, only the toolbar is composed.
        if (viewState.value.hasMealPlanAccess) {
            Column {
                Spacer(Modifier.height(Dimens.size_4))

                // The clipboard row is shown only when recipeInClipboard is non-null.
                viewState.value.recipeInClipboard?.let {
                    RecipeInClipboard(
                        recipeTileDisplayModel = it,
                    )
                }

                CkDivider(
                    Modifier.padding(start = Dimens.defaultPadding, end = Dimens.defaultPadding)
                )

                Spacer(
                    modifier = Modifier.padding(top = Dimens.padding_16)
                )

                // Looks up the plan for selectedDate. When the map has no entry, model is null and
                // the header gets no period text.
                val model = viewState.value.mealPlans[viewState.value.selectedDate]
                // The arrows compute their targets from pagerState.currentPage: on page 3,
                // previous passes 2 and next passes 4. Indexes are passed on unclamped, so on page
                // 0 previous passes -1.
                DateHeader(
                    date = viewState.value.selectedDate,
                    bannerNotNowText = model?.periodRange,
                    onClickPrevious = { onPageChange.value(pagerState.currentPage - 1) },
                    onClickNext = { onPageChange.value(pagerState.currentPage + 1) }
                )
            }
        }
    }
}
