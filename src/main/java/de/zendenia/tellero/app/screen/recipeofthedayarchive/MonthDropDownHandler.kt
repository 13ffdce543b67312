package de.zendenia.tellero.app.screen.recipeofthedayarchive

/**
 * Equal for the same view model; the month passes through unchecked.
 */
internal data class MonthDropDownHandler(
    private val viewModel: RecipeOfTheDayArchiveViewModel,
) : (Int) -> Unit {
    override fun invoke(month: Int) {
        viewModel.onMonthDropDownSelected(month)
    }
}
