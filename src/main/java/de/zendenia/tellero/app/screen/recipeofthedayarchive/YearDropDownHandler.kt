package de.zendenia.tellero.app.screen.recipeofthedayarchive

/**
 * Equal for the same view model; the yearIndex passes through unchecked.
 */
internal data class YearDropDownHandler(
    private val viewModel: RecipeOfTheDayArchiveViewModel,
) : (Int) -> Unit {
    override fun invoke(yearIndex: Int) {
        viewModel.onYearDropDownSelected(yearIndex)
    }
}
