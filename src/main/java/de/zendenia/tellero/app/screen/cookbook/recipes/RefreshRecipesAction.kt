/*
 * Adapts the view model's onRefresh into a no-argument function object.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

internal class RefreshRecipesAction(
    private val viewModel: CookbookRecipesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onRefresh()
    }
}
