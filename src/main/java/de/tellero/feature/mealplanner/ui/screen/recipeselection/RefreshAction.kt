/*
 * Wraps onRefresh as a no-argument () -> Unit callback; each invocation makes one onRefresh call.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

internal class RefreshAction(private val viewModel: MealPlannerRecipeSelectionViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onRefresh()
    }
}
