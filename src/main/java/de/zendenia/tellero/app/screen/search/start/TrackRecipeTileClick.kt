/*
 * Wraps the view model's recipe tile click tracking as a function that takes the clicked tile.
 */
package de.zendenia.tellero.app.screen.search.start

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

class TrackRecipeTileClick(
    val viewModel: SearchStartViewModel,
) : (RecipeTileDisplayModel) -> Unit {
    override fun invoke(tile: RecipeTileDisplayModel) {
        viewModel.trackRecipeTileClick(tile)
    }
}
