/*
 * Contract for reporting a click on a recipe tile.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

interface IRecipeTileClickTrackingDelegate {
    fun onTrackRecipeTileClick(recipe: RecipeTileDisplayModel)
}
