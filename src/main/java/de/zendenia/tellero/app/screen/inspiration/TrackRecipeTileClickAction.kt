/*
 * Passes each clicked recipe tile model unchanged to the view model's onTrackRecipeTileClick, as a
 * function object.
 */
package de.zendenia.tellero.app.screen.inspiration

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

internal class TrackRecipeTileClickAction(private val viewModel: InspirationViewModel) : (RecipeTileDisplayModel) -> Unit {
    override fun invoke(tile: RecipeTileDisplayModel) {
        viewModel.onTrackRecipeTileClick(tile)
    }
}
