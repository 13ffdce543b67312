/*
 * Turns an index-and-item key function into an index-only one by first looking up the item in the
 * captured list, so index 2 yields key(2, items[2]).
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion

/** Key für stabile List Items */
private class RelatedIngredientKey(
    private val key: (index: Int, item: IngredientSearchSuggestion) -> Any,
    private val items: List<IngredientSearchSuggestion>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
