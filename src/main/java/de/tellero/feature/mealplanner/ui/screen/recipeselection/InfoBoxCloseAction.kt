/*
 * Turns onCloseInfoBox into an (Int) -> Unit callback, passing each integer through unchanged.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

internal class InfoBoxCloseAction(private val viewModel: MealPlannerRecipeSelectionViewModel) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        viewModel.onCloseInfoBox(p1)
    }
}
