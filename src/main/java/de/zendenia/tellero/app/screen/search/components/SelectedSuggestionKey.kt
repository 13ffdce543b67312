/*
 * Adapts a key function taking index and item into one taking only the index, looking items up in
 * a fixed list.
 */
package de.zendenia.tellero.app.screen.search.components

internal class SelectedSuggestionKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * An index outside the bounds of items throws.
     */
    override fun invoke(i: Int): Any = key.invoke(i, items[i])
}
