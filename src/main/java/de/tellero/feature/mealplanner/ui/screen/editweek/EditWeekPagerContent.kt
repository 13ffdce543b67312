/*
 * Lays out the edit-week screen as a pager of daily meal plans above a raised bottom bar, whose
 * single primary button reports completion through onDone. The pager's data comes from the current
 * view state, and its events go to the view model's handlers. Each day may show an add-recipe
 * button, and the view state's updatingDay sets whether that button is loading or enabled.
 * Deleting a recipe first notifies the view model and then the caller's onDeleteRecipe.
 */
package de.tellero.feature.mealplanner.ui.screen.editweek

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.display.MealPlannerEditWeekViewState
import de.tellero.feature.mealplanner.ui.element.MealPlanPager
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkSecondaryIconButton
import de.tellero.foundation.dsy.res.Dimens

import java.util.Date

/**
 * Declared with an AnimatedVisibilityScope receiver, so it is called as animated content.
 */
@Composable
internal fun AnimatedVisibilityScope.EditWeekPagerContent(
    paddingValues: PaddingValues,
    viewModel: MealPlannerEditWeekViewModel,
    pagerState: PagerState,
    viewState: State<MealPlannerEditWeekViewState>,
    onDeleteRecipe: (day: Date, recipe: String) -> Unit,
    onDone: () -> Unit
) {
    // This snapshot feeds the pager's data inputs. The callbacks below read viewState.value only
    // when they run, so onRefresh gets the date that is selected at that moment.
    val state = viewState.value
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the pager all the height left after the bottom Surface is measured,
        // which keeps the button bar pinned to the bottom.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // On delete, the view model is called first and gets no arguments; the same date and
            // recipe id then go only to the outer callback.
            MealPlanPager(
                pagerState = pagerState,
                selectedDate = state.selectedDate,
                mealPlans = state.mealPlans,
                recipeUpdateStatus = state.updatingRecipeEntry,
                dayMenuActionButton = { dayDisplay ->
                    if (viewModel.isDayActionButtonEnabled(dayDisplay.recipes)) {
                        // Shown only when the view model accepts the day's recipes. If updatingDay
                        // is some day D, the button for D shows loading and every day's button,
                        // D's included, is disabled. When updatingDay is null, all buttons are
                        // enabled and none are loading.
                        CkSecondaryIconButton(
                            imageVector = Icons.Filled.Add,
                            contentDescription = stringResource(R.string.mealplanner_content_description_add_recipe_to_day),
                            isLoading = viewState.value.updatingDay == dayDisplay.dayDate,
                            enabled = viewState.value.updatingDay == null,
                            onClick = {
                                viewModel.onAddRecipeForDay(dayDisplay.dayDate)
                            }
                        )
                    }
                },
                onLoadMealPlan = viewModel::onLoadMealPlan,
                onRefresh = { viewModel.onRefresh(viewState.value.selectedDate) },
                onReorderRecipe = viewModel::onReorderRecipe,
                onResetReorderUpdateStatus = viewModel::onResetRecipeUpdateStatus,
                onSelectMealPlanDate = viewModel::onSelectMealPlanDate,
                onDeleteRecipe = { date, recipeId ->
                    viewModel.onDeleteRecipe()
                    onDeleteRecipe(date, recipeId)
                }
            )
        }
        Surface(
            modifier = Modifier.fillMaxWidth(),
            elevation = Dimens.raisedElevation
        ) {
            // navigationBarsPadding keeps the button clear of the system navigation bar.
            Column(
                modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This spacer and the one after the button give it equal vertical margins.
                Spacer(modifier = Modifier.height(Dimens.size_16))
                CkPrimaryButton(
                    text = stringResource(R.string.mealplanner_plan_ready),
                    onClick = onDone
                )
                Spacer(modifier = Modifier.height(Dimens.size_16))
            }
        }
    }
}
