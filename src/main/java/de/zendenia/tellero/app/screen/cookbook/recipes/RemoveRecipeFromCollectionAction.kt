/*
 * Adapts onRemoveRecipeFromCollection into a two-argument function object. It forwards the tile
 * model and collection id unchanged.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

internal class RemoveRecipeFromCollectionAction(
    private val viewModel: CookbookRecipesViewModel
) : (RecipeTileDisplayModel, String) -> Unit {
    
    override fun invoke(recipeId: RecipeTileDisplayModel, collectionId: String) {
        viewModel.onRemoveRecipeFromCollection(recipeId, collectionId)
    }
}
