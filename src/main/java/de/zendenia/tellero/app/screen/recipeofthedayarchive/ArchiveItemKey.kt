/*
 * Turns a grid index into a key by passing the index and its model to the key function.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

internal class ArchiveItemKey(
    private val key: (Int, RecipeTileDisplayModel) -> Any,
    private val items: List<RecipeTileDisplayModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
