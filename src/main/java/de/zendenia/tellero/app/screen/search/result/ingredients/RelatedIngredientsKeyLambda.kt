/*
 * Adapts a key function that takes an index and an item into one that takes only the index,
 * looking the item up in items.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion

private class RelatedIngredientsKeyLambda(
    private val key: (index: Int, item: IngredientSearchSuggestion) -> Any,
    private val items: List<IngredientSearchSuggestion>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException.
        return key(index, items[index])
    }
}
