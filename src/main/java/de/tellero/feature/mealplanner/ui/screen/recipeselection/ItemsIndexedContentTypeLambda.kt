/*
 * Gives each recipe row of a lazy list its content type: it reads the entry at the index, then
 * always returns null.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListRecipeDisplayModel

internal class ItemsIndexedContentTypeLambda(
    private val items: List<MealPlannerShoppingListRecipeDisplayModel>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
