/*
 * Renders a swipeable meal plan with one day per pager page, or a full-screen spinner or error
 * view when no usable data exists. Page indexes carry no date themselves. MealPlanPager remembers
 * one page-to-date pair and follows each plan's previousDate and nextDate links to turn swipes
 * into date selections, which it reports through onSelectMealPlanDate. Each page asks
 * onLoadMealPlan for its plan and wraps the plan's async model and all callbacks into a
 * MealPlannerWeekDisplayModel for MealPlannerWeek.
 */
package de.tellero.feature.mealplanner.ui.element

import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.display.MealPlanDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerDayDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerWeekDisplayModel
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isNullOrInit
import de.tellero.foundation.dsy.placeholder.CkErrorState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import java.util.Date
import kotlin.math.abs

/**
 * The mealPlans map is looked up by Date keys, so selectedDate and every previous or next date
 * must match those keys under Date.equals.
 */
@Composable
fun MealPlanPager(
    pagerState: PagerState,
    selectedDate: Date,
    mealPlans: ImmutableMap<Date, MealPlanDisplayModel>,
    recipeUpdateStatus: AsyncResult<*>,
    dayMenuActionButton: @Composable (MealPlannerDayDisplayModel) -> Unit,
    onLoadMealPlan: (Date) -> Unit,
    onRefresh: () -> Unit,
    onReorderRecipe: (Int, Int) -> Unit,
    onResetReorderUpdateStatus: () -> Unit,
    onSelectMealPlanDate: (Date) -> Unit,
    onRecipeClick: ((MealPlannerRecipeDisplayModel) -> Unit)? = null,
    onDeleteRecipeNote: ((MealPlannerDayNote) -> Unit)? = null,
    onDeleteRecipe: ((Date, String) -> Unit)? = null,
    noteMenuActions: @Composable ((MealPlannerDayNote) -> PersistentList<DropDownAction>) =
        { persistentListOf() },
    recipeMenuActions: @Composable ((Date, MealPlannerRecipeDisplayModel) -> PersistentList<DropDownAction>) =
        { _, _ -> persistentListOf() },
) {
    // Only a failure on the selected date switches the whole pager to the error view; failures on
    // other dates leave the pager shown.
    val anyDayError: Boolean = mealPlans[selectedDate]?.dragAndDropDisplayModels is AsyncResult.Failure
    // A Loading result that still carries an earlier result counts as loaded, so a reload keeps
    // the pager on screen instead of showing the spinner.
    val anyDayLoaded: Boolean = mealPlans.values.any { it.dragAndDropDisplayModels is AsyncResult.Success || (it.dragAndDropDisplayModels is AsyncResult.Loading && it.dragAndDropDisplayModels.result != null) }

    when {
        // Retry reloads only the selected date.
        anyDayError -> ErrorState { onLoadMealPlan(selectedDate) }
        !anyDayLoaded -> LoadingState()
        else -> {
            // Anchors one page index to one date; every other page's date is resolved relative to
            // this pair.
            var datePageRelation by remember { mutableStateOf(MealPlanDatePageRelation(pagerState.currentPage, selectedDate)) }

            if (datePageRelation.date != selectedDate) {
                // The selected date was updated externally, we need to reset relationship
                datePageRelation = MealPlanDatePageRelation(pagerState.currentPage, selectedDate)
            }

            if (datePageRelation.page != pagerState.currentPage) {
                // User swiped, we need to update date
                val isSwipingToNextDateDirection = pagerState.currentPage > datePageRelation.page
                // Only one date step is taken per swipe check. From page 5 at date D, landing on
                // page 7 still selects D's nextDate and re-anchors it at page 7.
                val nextDate = mealPlans[datePageRelation.date]?.let { if (isSwipingToNextDateDirection) it.nextDate else it.previousDate }

                // With no neighbour date the relation stays unchanged, so this branch runs again
                // on later recompositions while the page still differs.
                if (nextDate != null) {
                    onSelectMealPlanDate(nextDate)
                    datePageRelation = MealPlanDatePageRelation(pagerState.currentPage, nextDate)
                }
            }

            HorizontalPager(pagerState) { page ->
                val pageOffset = abs(page - datePageRelation.page)
                // Pages resolve to only three dates: the anchor, its nextDate or its previousDate.
                // With the anchor at page 5, page 8 still shows the anchor's nextDate.
                val isCurrent = page == datePageRelation.page
                val isNext = page > datePageRelation.page

                val activeMealPlan = mealPlans[datePageRelation.date]
                val pageDate = when {
                    isCurrent -> activeMealPlan?.selectedDate
                    isNext -> activeMealPlan?.nextDate
                    else -> activeMealPlan?.previousDate
                }
                val mealPlan = if (isCurrent) activeMealPlan else pageDate?.let { mealPlans[it] }

                // Lazy load the current and the adjacent days
                if (pageOffset <= 1 && pageDate != null && mealPlan?.dragAndDropDisplayModels.isNullOrInit()) {
                    // Loads only pages within one step of the anchor whose model is null or
                    // reported by isNullOrInit, so the visible day and its two neighbours fetch on
                    // demand.
                    onLoadMealPlan(pageDate)
                }

                // A page whose plan is not in the map yet renders with an Init model.
                val displayModel = mealPlan?.dragAndDropDisplayModels ?: AsyncResult.Init()

                val model =
                    MealPlannerWeekDisplayModel(
                        displayModels = displayModel,
                        recipeUpdateStatus,
                        onRefresh,
                        onRecipeClick,
                        onDeleteRecipeNote,
                        onDeleteRecipe,
                        onReorderRecipe,
                        onResetReorderUpdateStatus,
                        noteMenuActions,
                        recipeMenuActions,
                        dayMenuActionButton,
                    )

                MealPlannerWeek(model)
            }
        }
    }
}

/**
 * Centred spinner that fills the available space, shown while no plan has usable data.
 */
@Composable
private fun LoadingState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) { CircularProgressIndicator() }
}

/**
 * Full-size error view whose retry button calls onRetry.
 */
@Composable
private fun ErrorState(onRetry: () -> Unit) {
    CkErrorState(
        text = stringResource(R.string.mealplanner_something_happend_error_message),
        modifier = Modifier.fillMaxSize(),
        buttonText = stringResource(de.tellero.foundation.dsy.R.string.error_retry),
        onButtonClick = onRetry,
    )
}
