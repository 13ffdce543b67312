/*
 * Builds the lazy list key for an index by passing that index and the tag stored there to key.
 */
package de.zendenia.tellero.app.screen.search.tags.top

import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel

internal class TopSearchTagsItemKey(
    private val key: (Int, SearchTagDisplayModel) -> Any,
    private val items: List<SearchTagDisplayModel>
) : (Int) -> Any {
    override fun invoke(index: Int) = key.invoke(index, items[index])
}
