/*
 * Builds the recipe selection screen from the current view state. It shows a lazy list with a
 * header, an optional servings info box, a sticky header plus recipe rows per day, and an empty or
 * error row, with a bottom bar drawn over the list. Row keys, content types and bodies come from
 * ItemsIndexedKeyLambda, ItemsIndexedContentTypeLambda and ItemsIndexedItemContent, which send
 * servings and selection changes to the view model. The empty, error and time-span flags are all
 * derived from the one recipes result first.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListRecipeDisplayModel
import de.tellero.feature.mealplanner.redux.MealPlanTimeSpanException
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.res.Dimens

/**
 * The opt-in covers stickyHeader, which the foundation library marks experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun RecipeSelectionScreenContent(
    viewStateDelegate: State<MealPlannerRecipeSelectionViewModel.ViewState>,
    listState: LazyListState,
    viewModel: MealPlannerRecipeSelectionViewModel,
    onClickServingSizeInfoBox: () -> Unit,
    onOpenRecipe: (String, Boolean) -> Unit,
    onNavigateToShoppingList: () -> Unit,
    onShowExportPrivateRecipesDialog: () -> Unit,
) {
    // Empty only when loading succeeded with no days; a Success whose result is null fails the ==
    // true check, so it counts as neither empty nor error.
    val isEmptyState =
        viewStateDelegate.value.recipes is AsyncResult.Success &&
            viewStateDelegate.value.recipes.result?.isEmpty() == true
    val isErrorState = viewStateDelegate.value.recipes is AsyncResult.Failure
    // The time-span variant of the error row is used only when the failure's throwable is a
    // MealPlanTimeSpanException; any other failure, or no failure, gives false.
    val isChooseSelectedDateState = if (isErrorState) {
        (viewStateDelegate.value.recipes as AsyncResult.Failure).throwable is MealPlanTimeSpanException
    } else {
        false
    }
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The large bottom padding lets the last rows scroll above the bottom bar, which sits over
        // the list in the same Box.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(
                top = 32.dp,
                bottom = 164.dp,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Fixed string keys keep these rows stable; lazy list keys must be unique, so they
            // must not collide with day labels or recipe entry ids.
            item(key = "Header Section") {
                RecipeSelectionHeader(
                    viewModel = viewModel,
                    viewState = viewStateDelegate,
                )
            }
            if (viewStateDelegate.value.showServingsInfoBox) {
                item(key = "servingsInfoBox") {
                    ServingsInfoBox(
                        viewModel = viewModel,
                        onClickServingSizeInfoBox = onClickServingSizeInfoBox,
                    )
                }
            }
            // result is read on any AsyncResult, not only Success, so days are listed whenever it
            // is non-null.
            val dayDisplays = viewStateDelegate.value.recipes.result
            if (dayDisplays != null) {
                for (dayModel in dayDisplays) {
                    // Day labels serve as sticky header keys, so each day's label must be unique
                    // in the list.
                    stickyHeader(key = dayModel.label) {
                        DayHeader(dayModel)
                    }
                    val recipeDisplays = dayModel.recipeDisplays
                    // For a day with 3 recipes, rows 0 to 2 are keyed by entry id, and only rows 0
                    // and 1 get a divider below them.
                    items(
                        recipeDisplays.size,
                        ItemsIndexedKeyLambda(
                            ::itemKey,
                            recipeDisplays,
                        ),
                        ItemsIndexedContentTypeLambda(recipeDisplays),
                    ) { index ->
                        ItemsIndexedItemContent(
                            index,
                            recipeDisplays,
                            viewModel,
                            onOpenRecipe,
                            dayModel,
                        )
                    }
                }
            }
            // Empty and error rows come after any day rows; the two flags test different
            // AsyncResult types.
            if (isEmptyState) {
                item(key = "Empty State") {
                    EmptyState()
                }
            }
            if (isErrorState) {
                item(key = "Error State") {
                    RecipeSelectionErrorState(
                        viewModel = viewModel,
                        showTimeSpanErrorState = isChooseSelectedDateState,
                    )
                }
            }
        }
        // The bar shows only after a successful load, even an empty one; BottomCenter alignment in
        // the Box makes it float over the list rather than take layout space.
        if (viewStateDelegate.value.recipes is AsyncResult.Success) {
            Surface(
                modifier = Modifier.align(Alignment.BottomCenter),
                elevation = Dimens.floatingElevation,
            ) {
                RecipeSelectionBottomBar(
                    viewState = viewStateDelegate,
                    onNavigateToShoppingList = onNavigateToShoppingList,
                    onShowExportPrivateRecipesDialog = onShowExportPrivateRecipesDialog,
                )
            }
        }
    }
}

// Recipes are keyed by their entry id
private fun itemKey(
    index: Int,
    item: MealPlannerShoppingListRecipeDisplayModel,
): Any = item.recipeEntry.id
