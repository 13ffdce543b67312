/*
 * Wraps the view model's action-menu-open handler as a two-argument function, passing the caller's
 * context name on as the placement argument.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel

class RecipeTileActionMenuReference(private val viewModel: CookbookCollectionsViewModel):
    (RecipeTileDisplayModel, String) -> Unit {
    override fun invoke(recipeTile: RecipeTileDisplayModel, contextName: String) {
        viewModel.onRecipeTileActionMenuOpen(
            recipeTile = recipeTile,
            placement = contextName,
        )
    }
}
