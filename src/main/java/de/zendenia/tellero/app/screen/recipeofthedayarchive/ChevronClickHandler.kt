/*
 * Forwards chevron clicks with their direction to the view model; handlers for one view model
 * compare equal.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

internal data class ChevronClickHandler(
    private val viewModel: RecipeOfTheDayArchiveViewModel,
) : (RecipeOfTheDayArchiveViewModel.ChevronDirection) -> Unit {
    override fun invoke(direction: RecipeOfTheDayArchiveViewModel.ChevronDirection) {
        viewModel.onChevronClicked(direction)
    }
}
