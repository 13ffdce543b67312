/*
 * Wraps the view model's login handler as a plain, argument-free callback object.
 */
package de.tellero.feature.cookbook.recipeimport.ui

internal class RecipeImportLoginClicked(
    private val viewModel: RecipeImportViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLoginClicked()
    }
}
