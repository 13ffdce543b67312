package de.zendenia.tellero.app.screen.recipeofthedayarchive

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

internal class ArchiveItemType(
    private val items: List<RecipeTileDisplayModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup makes an out-of-range index throw, matching the other adapters.
        items[index]
        // all items share the default content type
        return null
    }
}
