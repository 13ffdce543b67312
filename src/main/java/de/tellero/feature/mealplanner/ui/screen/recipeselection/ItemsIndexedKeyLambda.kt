/*
 * Adapts a key function taking an index and a recipe to the index-only form a lazy list needs, by
 * looking up the item at that index.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListRecipeDisplayModel

internal class ItemsIndexedKeyLambda(
    private val key: (Int, MealPlannerShoppingListRecipeDisplayModel) -> Any,
    private val items: List<MealPlannerShoppingListRecipeDisplayModel>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
