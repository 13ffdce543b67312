/*
 * Renders the meal planner as a horizontal pager. Each page index is tied to a date through one
 * remembered page–date pair. A failed model for the selected date shows a full-screen error with
 * retry, and a map with no drawable data shows a spinner. On each recomposition the pair is
 * rebound first when the caller changes the selected date. Then, if the pager's current page has
 * moved, the date steps to the neighbouring next or previous date and is reported through
 * onSelectMealPlanDate. Pages resolve their date relative to the pair, request loading of nearby
 * uninitialised dates, and pass the model to MealPlannerWeek.
 */
package de.zendenia.tellero.app.screen.mealplanner.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isNullOrInit
import de.zendenia.R
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkErrorState
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlanDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerWeekDisplayModel
import java.util.Date
import kotlin.math.abs
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Number of pages of the meal planner pager.
 */
internal const val MEAL_PLANNER_PAGE_COUNT = 208

/**
 * Pager which takes care of managing the Pager positions and side effects related to the selected meal plan date.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
internal fun MealPlanPager(
    pagerState: PagerState,
    selectedDate: Date,
    mealPlans: ImmutableMap<Date, MealPlanDisplayModel>,
    recipeUpdateStatus: AsyncResult<*>,
    dayMenuActionButton: @Composable (date: Date) -> Unit,
    onLoadMealPlan: (Date) -> Unit,
    onRefresh: () -> Unit,
    onReorderRecipe: (index: Int, newIndex: Int) -> Unit,
    onResetReorderUpdateStatus: () -> Unit,
    onSelectMealPlanDate: (date: Date) -> Unit,
    onRecipeClick: ((RecipeBase) -> Unit)? = null,
    onDeleteRecipeNote: ((MealPlannerDayNote) -> Unit)? = null,
    onDeleteRecipe: ((Date, RecipeBase) -> Unit)? = null,
    noteMenuActions: @Composable ((MealPlannerDayNote) -> PersistentList<ActionMenuAction>) = { persistentListOf() },
    recipeMenuActions: @Composable ((Date, RecipeBase) -> PersistentList<ActionMenuAction>) = { _, _ -> persistentListOf() }
) {
    // A date with no entry in the map gives null here, which does not count as a failure.
    val mealPlanState = mealPlans[selectedDate]?.dragAndDropDisplayModels
    if (mealPlanState is AsyncResult.Failure) {
        ErrorState(onLoadMealPlan = { onLoadMealPlan(selectedDate) })
        return
    }

    // The spinner shows only when no entry has data to draw, meaning every entry is Init, Failure,
    // or Loading without a previous result. One Success entry, or one Loading entry that still
    // holds a result, is enough to show the pager.
    if (mealPlans.values.none { it.dragAndDropDisplayModels is AsyncResult.Success || it.dragAndDropDisplayModels is AsyncResult.Loading && it.dragAndDropDisplayModels.result != null }) {
        LoadingState()
        return
    }

    // Remembered without keys, so it is built once from the first page and date. After that only
    // the two updates below change it, and each write triggers recomposition.
    val selectedDatePageRelation = remember {
        mutableStateOf(
            MealPlanDatePageRelation(
                page = pagerState.currentPage,
                date = selectedDate
            )
        )
    }

    // the selected date has been changed from outside the pager
    if (selectedDatePageRelation.value.date != selectedDate) {
        // reset the page position to the state
        selectedDatePageRelation.value = MealPlanDatePageRelation(
            page = pagerState.currentPage,
            date = selectedDate
        )
    }

    // if user has scrolled and page has updated
    if (selectedDatePageRelation.value.page != pagerState.currentPage) {
        // Only the direction matters. Moving from page 3 to page 5 still advances by a single
        // nextDate, read from the model of the date bound before the move.
        val scrollUp = pagerState.currentPage > selectedDatePageRelation.value.page
        val date = if (scrollUp) {
            mealPlans[selectedDatePageRelation.value.date]?.nextDate
        } else {
            mealPlans[selectedDatePageRelation.value.date]?.previousDate
        }
        // If the neighbouring date is not known yet, the pair stays unchanged and this branch runs
        // again on the next recomposition.
        date?.let {
            // reset to date
            onSelectMealPlanDate(it)
            selectedDatePageRelation.value = MealPlanDatePageRelation(page = pagerState.currentPage, date = it)
        }
    }

    HorizontalPager(state = pagerState) { page ->

        val pageDiff = abs(page - selectedDatePageRelation.value.page)
        val isCurrentPage = page == selectedDatePageRelation.value.page

        val isAfterCurrentPage = page > selectedDatePageRelation.value.page
        // Dates are resolved only relative to the bound page. With the pair at page 10, page 10
        // uses the model's selectedDate, every page above 10 uses its nextDate, and every page
        // below uses its previousDate.
        val pageSelectedDate = selectedDatePageRelation.value.date.let { relationDate ->
            if (isCurrentPage) {
                mealPlans[relationDate]?.selectedDate
            } else if (isAfterCurrentPage) {
                mealPlans[relationDate]?.nextDate
            } else {
                mealPlans[relationDate]?.previousDate
            }
        }

        // The current page reads the model stored under the bound date. Other pages look up the
        // model of their resolved date, which is null if the map lacks it.
        val mealPlanModel = if (isCurrentPage) mealPlans[selectedDatePageRelation.value.date] else mealPlans[pageSelectedDate]

        // paging loading
        if (pageDiff <= 1) {
            // Only pages at most one away from the bound page request data, and only while their
            // state is null or Init. Pages already Loading, Success or Failure are not requested
            // again.
            if (pageSelectedDate != null && mealPlanModel?.dragAndDropDisplayModels.isNullOrInit) {
                onLoadMealPlan(pageSelectedDate)
            }
        }

        // A missing model is passed on as Init rather than null.
        MealPlannerWeek(
            MealPlannerWeekDisplayModel(
                mealPlanModel?.dragAndDropDisplayModels ?: AsyncResult.Init(),
                recipeUpdateStatus,
                onRefresh,
                onRecipeClick,
                onDeleteRecipeNote,
                onDeleteRecipe,
                onReorderRecipe,
                onResetReorderUpdateStatus,
                noteMenuActions,
                recipeMenuActions,
                dayMenuActionButton
            )
        )
    }
}

@Composable
private fun LoadingState() {
    // Fills the available space and centres the indicator.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
private fun ErrorState(onLoadMealPlan: () -> Unit) {
    // The retry button calls the lambda from MealPlanPager, which reloads only the selected date.
    CkErrorState(
        text = stringResource(id = R.string.something_happend_default_error_message),
        modifier = Modifier.fillMaxSize(),
        buttonText = stringResource(id = R.string.error_retry),
        onButtonClick = onLoadMealPlan
    )
}
