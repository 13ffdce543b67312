/*
 * Exposes the view model's onRefresh as a () -> Unit callback object.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

private class OnRefreshReference(
    private val viewModel: CookbookCollectionsViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onRefresh()
}
