package de.zendenia.tellero.app.screen.search.tags.top

import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel

/**
 * Every in-range index yields null, so all rows share one content type.
 */
internal class TopSearchTagsItemContentType(private val items: List<SearchTagDisplayModel>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only checks the index
        items[index]
        return null
    }
}
