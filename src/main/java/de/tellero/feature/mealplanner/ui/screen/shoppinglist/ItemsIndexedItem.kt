package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel

/**
 * Draws the ingredient at the given index. The index must lie within items, since items[index]
 * throws otherwise.
 */
internal class ItemsIndexedItem(
    private val items: List<CkIngredientItemDisplayModel.Item>,
    private val padding: Dp,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        IngredientRow(ingredientItem = item, modifier = Modifier.padding(horizontal = padding))
    }
}
