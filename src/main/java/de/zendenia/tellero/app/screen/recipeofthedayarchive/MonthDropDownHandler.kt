package de.zendenia.tellero.app.screen.recipeofthedayarchive

/**
 * Equal for the same view model; the monthIndex passes through unchecked.
 */
internal data class MonthDropDownHandler(
    private val viewModel: RecipeOfTheDayArchiveViewModel,
) : (Int) -> Unit {
    override fun invoke(monthIndex: Int) {
        viewModel.onMonthDropDownSelected(monthIndex)
    }
}
