package de.zendenia.tellero.app.screen.cookbook.manage

import de.zendenia.tellero.app.model.cookbook.CookbookCollection

/**
 * Looks up the [CookbookCollection] at a given index in a [List] without deriving a value from it; always yields null.
 */
class ManageRecipeCollectionItemKey(private val items: List<CookbookCollection>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still runs, so an index outside the list throws IndexOutOfBoundsException even
        // though the key is always null.
        items[index]
        return null
    }
}
