/*
 * Wraps the view model's layout-change handler as a single-argument function, passing the chosen
 * layout as currentLayout.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

internal class RecipesLayoutChangeReference(private val viewModel: CookbookCollectionsViewModel):
    (CookbookLayout) -> Unit {
    override fun invoke(layout: CookbookLayout) {
        viewModel.onRecipesLayoutChange(currentLayout = layout)
    }
}
