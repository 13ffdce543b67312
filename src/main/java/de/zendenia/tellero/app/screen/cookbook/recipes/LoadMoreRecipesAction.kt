/*
 * Adapts the view model's onLoadMore into a no-argument function object.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

internal class LoadMoreRecipesAction(
    private val viewModel: CookbookRecipesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onLoadMore()
    }
}
