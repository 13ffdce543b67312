/*
 * adapts the view model to a plain sorting callback, passing each chosen sorting to onSortChange.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.screen.cookbook.bottomsheet.CookbookSorting

private class SortChangeHandler(
    private val viewModel: CookbookCollectionsViewModel
) : (CookbookSorting) -> Unit {

    override fun invoke(sorting: CookbookSorting) {
        viewModel.onSortChange(sorting)
    }
}
