/*
 * Exposes the view model's refresh request as a no-argument callback.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

internal class RefreshHandler(
    private val viewModel: CookbookCollectionsViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onRefresh()
    }
}
