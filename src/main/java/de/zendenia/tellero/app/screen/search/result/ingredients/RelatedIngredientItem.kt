/*
 * Renders the related ingredient at a list position with CkIngredientItemWithImage, forwarding
 * that position and the click callback so the handler learns which suggestion and index were
 * tapped.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.screen.search.components.CkIngredientItemWithImage
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion

/** Konsumer für [CkIngredientItemWithImage] */
private class RelatedIngredientItem(
    private val items: List<IngredientSearchSuggestion>,
    private val onIngredientClick: (ingredientSearchSuggestion: IngredientSearchSuggestion, index: Int) -> Unit
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items; an index past the end throws IndexOutOfBoundsException.
        val item = items[index]
        CkIngredientItemWithImage(
            item = item,
            index = index,
            onIngredientClick = onIngredientClick
        )
    }
}
