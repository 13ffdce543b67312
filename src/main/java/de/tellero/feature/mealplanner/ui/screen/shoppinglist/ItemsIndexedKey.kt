package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel

// Content type of each indexed item; always null.
internal class ItemsIndexedKey(
    private val items: List<CkIngredientItemDisplayModel.Item>
) : (index: Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException before null is returned.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
