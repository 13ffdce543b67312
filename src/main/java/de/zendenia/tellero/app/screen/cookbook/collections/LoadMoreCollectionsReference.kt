/*
 * Exposes the view model's onLoadMoreCollections as a plain () -> Unit function object.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

private class LoadMoreCollectionsReference(
    private val viewModel: CookbookCollectionsViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onLoadMoreCollections()
}
