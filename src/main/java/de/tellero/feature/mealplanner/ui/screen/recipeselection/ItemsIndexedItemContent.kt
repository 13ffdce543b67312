package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListDayDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListRecipeDisplayModel
import de.tellero.foundation.dsy.res.Dimens

@Composable
internal fun ItemsIndexedItemContent(
    index: Int,
    items: List<MealPlannerShoppingListRecipeDisplayModel>,
    viewModel: MealPlannerRecipeSelectionViewModel,
    onOpenRecipe: (String, Boolean) -> Unit,
    dayModel: MealPlannerShoppingListDayDisplayModel,
) {
    // The callbacks capture this row's recipe, so servings and selection act on the entry that was
    // clicked.
    val recipe = items[index]
    RecipeItem(
        recipe,
        ServingsChangedCallback(viewModel, recipe),
        RecipeToggledCallback(viewModel, recipe),
        onOpenRecipe,
    )
    // Divider between recipes of the same day, not after the last one
    if (index < dayModel.recipeDisplays.size - 1) {
        // With three recipes, dividers follow indexes 0 and 1. The bound comes from
        // dayModel.recipeDisplays, so items must be that same list.
        Divider(
            modifier = Modifier.padding(horizontal = Dimens.defaultPadding),
        )
    }
}
