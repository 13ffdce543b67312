/*
 * Gives a bound reference to the view model's hideCreateRecipeTooltip, usable as a plain callback.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

private fun hideCreateRecipeTooltipSecond(viewModel: CookbookCollectionsViewModel): () -> Unit {
    return viewModel::hideCreateRecipeTooltip
}
