/*
 * Adapts viewModel.onRefresh() into a () -> Unit function object.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

private class CookbookRecipesRefreshAction(
    private val viewModel: CookbookRecipesViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onRefresh()
}
