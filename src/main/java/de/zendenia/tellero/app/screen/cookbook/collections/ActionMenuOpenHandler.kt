/*
 * Wraps the view model as a two-argument callback, so a screen can pass on a tapped collection
 * with its origin string.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.model.cookbook.CookbookCollection

internal class ActionMenuOpenHandler(
    private val viewModel: CookbookCollectionsViewModel
) : Function2<CookbookCollection, String, Unit> {
    override fun invoke(
        collection: CookbookCollection,
        origin: String
    ) {
        // Both arguments pass through unchanged and in the same order.
        viewModel.onActionMenuOpen(collection, origin)
    }
}
