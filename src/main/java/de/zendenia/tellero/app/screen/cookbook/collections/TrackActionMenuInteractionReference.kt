/*
 * Wraps the view model's action-menu tracking call as a four-argument function, passing recipe
 * tile, placement, context and action through by name without changing them.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel

class TrackActionMenuInteractionReference(private val viewModel: CookbookCollectionsViewModel):
    (RecipeTileDisplayModel, String, String, String) -> Unit {
    override fun invoke(recipeTile: RecipeTileDisplayModel, placement: String,
        context: String, action: String) {
        viewModel.onTrackActionMenuInteraction(
            recipeTile = recipeTile,
            placement = placement,
            context = context,
            action = action,
        )
    }
}
