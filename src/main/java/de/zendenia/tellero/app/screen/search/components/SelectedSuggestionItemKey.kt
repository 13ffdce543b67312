/*
 * Maps an index to a key by calling key with that index and items[index].
 */
package de.zendenia.tellero.app.screen.search.components

class SelectedSuggestionItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
