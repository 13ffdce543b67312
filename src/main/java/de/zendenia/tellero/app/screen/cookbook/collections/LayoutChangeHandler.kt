/*
 * Turns the view model into a callback that passes each chosen cookbook layout straight to
 * onLayoutChange.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

internal class LayoutChangeHandler(
    private val viewModel: CookbookCollectionsViewModel
) : Function1<CookbookLayout, Unit> {
    override fun invoke(layout: CookbookLayout) {
        viewModel.onLayoutChange(layout)
    }
}
