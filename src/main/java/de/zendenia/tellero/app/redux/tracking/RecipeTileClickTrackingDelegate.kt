/*
 * Turns a recipe tile click into a RecipeTileClickTrack action and sends it through the injected
 * dispatch function. The tile's Algolia tracking properties are mapped when present; otherwise the
 * action carries null.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.search.map
import de.zendenia.tellero.app.redux.recipe.RecipeTileClickTrack

class RecipeTileClickTrackingDelegate(private val dispatch: (Any) -> Unit) : IRecipeTileClickTrackingDelegate {

    override fun onTrackRecipeTileClick(recipe: RecipeTileDisplayModel) {
        dispatch(RecipeTileClickTrack(
            algoliaTrackingProperties = recipe.algoliaTrackingProperties?.map()
        ))
    }
}
