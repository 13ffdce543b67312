/*
 * Exposes the view model's onLayoutChange as a (CookbookLayout) -> Unit function object that
 * passes each layout through unchanged.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

private class LayoutChangeReference(
    private val viewModel: CookbookCollectionsViewModel
) : (CookbookLayout) -> Unit {
    override fun invoke(layout: CookbookLayout) = viewModel.onLayoutChange(layout)
}
