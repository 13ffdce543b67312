package de.zendenia.tellero.app.screen.cookbook.recipes

/**
 * Dismisses the create-recipe tooltip via [viewModel].
 */
internal class CloseCreateRecipeTooltipAction(
    private val viewModel: CookbookRecipesViewModel,
) {
    /**
     * Has the same effect as CloseCreateRecipeTooltipSecondAction; both call
     * closeCreateRecipeTooltip.
     */
    operator fun invoke() {
        viewModel.closeCreateRecipeTooltip()
    }
}
