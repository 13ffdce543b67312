package de.zendenia.tellero.app.screen.cookbook.recipes

/**
 * Dismisses the create-recipe tooltip via [viewModel].
 */
internal class CloseCreateRecipeTooltipSecondAction(
    private val viewModel: CookbookRecipesViewModel,
) {
    /**
     * Has the same effect as CloseCreateRecipeTooltipAction; both call closeCreateRecipeTooltip.
     */
    operator fun invoke() {
        viewModel.closeCreateRecipeTooltip()
    }
}
