/*
 * Renders the recipe selection screen from a State holding the view state. It builds a lazy list
 * of a header, an optional servings info box, a sticky header and recipe rows per day, and an
 * empty or error item. Only after recipes load successfully does a shopping list bar appear,
 * overlaid at the bottom. Row clicks and checkbox changes are built by recipeClick and
 * recipeCheckedChange. Each handler is remembered per viewModel and item, so recomposition reuses
 * the same handler instance until either key changes. Reading viewState.value inside this function
 * makes the whole content recompose on every state change.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.redux.mealplanner.MealPlanTimeSpanException
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListDayDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListRecipeDisplayModel
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun MealPlannerRecipeSelectionScreenContent(
    viewState: State<MealPlannerRecipeSelectionViewState>,
    listState: LazyListState,
    viewModel: MealPlannerRecipeSelectionViewModel,
    onClickServingSizeInfoBox: () -> Unit,
    onOpenRecipe: (MealPlannerShoppingListRecipeDisplayModel) -> Unit,
    onNavigateToShoppingList: () -> Unit,
    onShowExportPrivateRecipesDialog: () -> Unit,
) {
    val recipesResult = viewState.value.recipes
    // Counts as empty only for a Success with a non-null empty list. A Success whose payload is
    // null gives null == true, which is false, so no empty state shows.
    val isEmpty = recipesResult is AsyncResult.Success &&
        (recipesResult.result as ImmutableList<*>?)?.isEmpty() == true
    val isError = recipesResult is AsyncResult.Failure
    // Thanks to &&, the cast only runs when isError already proved the result is a Failure.
    val isTimeSpanException = isError &&
        (recipesResult as AsyncResult.Failure).throwable is MealPlanTimeSpanException

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(top = Dimens.padding_32, bottom = Dimens.padding_164),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item(key = "Header Section") {
                HeaderSection(
                    viewModel = viewModel,
                    viewState = viewState,
                )
            }

            if (viewState.value.showServingsInfoBox) {
                item(key = "servingsInfoBox") {
                    ServingsInfoBox(viewModel, onClickServingSizeInfoBox)
                }
            }

            // The payload is cast without a type check. When it is null, the safe call skips every
            // day section, leaving only the header, info box and state items.
            val dayDisplays = viewState.value
                .recipes
                .result as ImmutableList<MealPlannerShoppingListDayDisplayModel>?
            dayDisplays?.forEach { dayDisplay ->
                stickyHeader(key = dayDisplay.label) {
                    // Lazy list keys must be unique across the whole list, so two days with the
                    // same label would collide.
                    DayHeader(dayDisplay)
                }

                // Rows are keyed by recipe entry id, so an id must not repeat in any day, not
                // merely within one day.
                itemsIndexed(
                    items = dayDisplay.recipeDisplays,
                    key = { _, recipeDisplay -> recipeDisplay.recipeEntry.id },
                ) { index, item ->
                    RecipeItem(
                        recipeDisplay = item,
                        onClick = remember(viewModel, item) { recipeClick(viewModel, item) },
                        onCheckedChange = remember(viewModel, item) {
                            recipeCheckedChange(
                                viewModel,
                                item,
                            )
                        },
                        onOpenRecipe = onOpenRecipe,
                    )
                    // Draws dividers only between rows and inside the same item as the row above.
                    // With three recipes, indices 0 and 1 get a divider and index 2 does not.
                    if (index < dayDisplay.recipeDisplays.size - 1) {
                        Divider(
                            modifier = Modifier.padding(horizontal = Dimens.defaultPadding),
                        )
                    }
                }
            }

            // An empty list yields no day sections, so this item sits directly after the header
            // and optional info box.
            if (isEmpty) {
                item(key = "Empty State") {
                    EmptyState()
                }
            }

            // It cannot coincide with the empty state, because that requires a Success and this
            // requires a Failure.
            if (isError) {
                item(key = "Error State") {
                    ErrorState(viewModel = viewModel, isTimeSpanException = isTimeSpanException)
                }
            }
        }

        // A successful but empty result still shows the bar. Loading and failure states hide it.
        if (viewState.value.recipes is AsyncResult.Success) {
            Surface(
                modifier = Modifier.align(Alignment.BottomCenter),
                elevation = Dimens.floatingElevation,
            ) {
                ShoppingListBar(
                    navigateToShoppingList = onNavigateToShoppingList,
                    showExportPrivateRecipesDialog = onShowExportPrivateRecipesDialog,
                    viewState = viewState,
                )
            }
        }
    }
}
