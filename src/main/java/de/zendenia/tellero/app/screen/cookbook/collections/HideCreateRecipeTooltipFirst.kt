/*
 * Returns the view model's hideCreateRecipeTooltip as a callback bound to that instance.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

private fun hideCreateRecipeTooltipFirst(viewModel: CookbookCollectionsViewModel): () -> Unit {
    return viewModel::hideCreateRecipeTooltip
}
