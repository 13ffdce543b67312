/*
 * Exposes the view model's load-more request as a no-argument callback.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

internal class LoadMoreHandler(
    private val viewModel: CookbookCollectionsViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onLoadMoreCollections()
    }
}
