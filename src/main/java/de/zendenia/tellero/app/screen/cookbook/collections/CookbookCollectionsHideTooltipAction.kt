/*
 * Callback that asks the view model to hide the create-recipe tooltip.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

internal class CookbookCollectionsHideTooltipAction(
    private val viewModel: CookbookCollectionsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.hideCreateRecipeTooltip()
    }
}
