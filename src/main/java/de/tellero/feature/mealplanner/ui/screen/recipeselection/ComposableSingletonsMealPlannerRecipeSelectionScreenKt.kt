/*
 * Holds composable lambdas as top-level values, each rendering one part of the recipe selection
 * screen with fixed inputs: the empty state, the error state, the date picker, and a recipe item
 * in phone and tablet layouts. Each builds its own data when invoked, and every callback it passes
 * does nothing.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.feature.mealplanner.model.MealPlannerRecipe
import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.feature.mealplanner.model.MealPlannerRecipeSelection
import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListRecipeDisplayModel
import de.tellero.foundation.dsy.res.Dimens
import java.util.Date

/**
 * Runs in a LazyItemScope so it can be emitted as a lazy list item; horizontal padding is zero and
 * only vertical padding uses the shared default.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    EmptyState(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = Dimens.defaultPadding
        )
    )
}
/**
 * Passes isInvalidTimeSpan as false and fills the available width and height.
 */
internal val lambda2: @Composable () -> Unit = {
    ErrorState(
        isInvalidTimeSpan = false,
        onRetry = {},
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    )
}
internal val lambda3: @Composable () -> Unit = {
    EmptyState()
}
/**
 * Both dates are created at the same moment, so the range starts and ends at the same instant.
 */
internal val lambda4: @Composable () -> Unit = {
    val dateRange = MealPlannerDateRange(
        from = Date(),
        to = Date()
    )
    DatePicker(
        currentDateRange = dateRange,
        onDateRangeSelected = {}
    )
}
/**
 * Builds a selected entry for four servings with a warning text; the three trailing callbacks are
 * passed positionally, and the last takes two arguments that it ignores.
 */
internal val lambda5: @Composable () -> Unit = {
    val recipeDisplayModel = MealPlannerShoppingListRecipeDisplayModel(
        recipeEntry = MealPlannerRecipeEntry(
            recipe = MealPlannerRecipe.dummy,
            date = Date(),
            id = 4
        ),
        recipeSelection = MealPlannerRecipeSelection(
            isSelected = true,
            servings = 4f
        ),
        servingWarning = "Hier ist ein Warning"
    )
    RecipeItemPhone(
        recipeDisplayModel,
        {},
        {},
        { _, _ -> }
    )
}
/**
 * Uses the same sample model as lambda5, rendered with the tablet item.
 */
internal val lambda6: @Composable () -> Unit = {
    val recipeDisplayModel = MealPlannerShoppingListRecipeDisplayModel(
        recipeEntry = MealPlannerRecipeEntry(
            recipe = MealPlannerRecipe.dummy,
            date = Date(),
            id = 4
        ),
        recipeSelection = MealPlannerRecipeSelection(
            isSelected = true,
            servings = 4f
        ),
        servingWarning = "Hier ist ein Warning"
    )
    RecipeItemTablet(
        recipeDisplayModel,
        {},
        {},
        { _, _ -> }
    )
}
