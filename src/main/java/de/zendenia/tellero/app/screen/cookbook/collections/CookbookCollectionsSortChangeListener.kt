/*
 * Callback that passes a chosen sorting and its string value on to the view model.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.screen.cookbook.bottomsheet.CookbookSorting

internal class CookbookCollectionsSortChangeListener(
    private val viewModel: CookbookCollectionsViewModel
) : (CookbookSorting, String) -> Unit {

    /**
     * The arguments are passed on unchanged and in the same order.
     */
    override fun invoke(sorting: CookbookSorting, value: String) {
        viewModel.onSortChange(sorting, value)
    }
}
