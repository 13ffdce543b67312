/*
 * Dismiss callback that also calls the view model's create-recipe tooltip hiding.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

internal class CookbookCollectionsHideTooltipDismissAction(
    private val viewModel: CookbookCollectionsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.hideCreateRecipeTooltip()
    }
}
