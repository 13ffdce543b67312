/*
 * Supplies a content-type function for related-ingredient items that returns null for every index,
 * so all items share one content type.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion

/** Alle Items mit gleichem Content-Typ */
private class RelatedIngredientContentType(private val items: List<IngredientSearchSuggestion>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
