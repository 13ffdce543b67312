/*
 * Wraps SearchStartViewModel.trackRecipeTileClick as a (RecipeTileDisplayModel) -> Unit value,
 * passing each tile straight through.
 */
package de.zendenia.tellero.app.screen.search.start

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

internal class TrackRecipeTileClickFunction(private val receiver: SearchStartViewModel) :
    Function1<RecipeTileDisplayModel, Unit> {
    operator override fun invoke(tile: RecipeTileDisplayModel) {
        receiver.trackRecipeTileClick(tile)
    }
}
