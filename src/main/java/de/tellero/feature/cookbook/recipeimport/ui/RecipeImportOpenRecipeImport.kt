/*
 * Exposes the view model's open-recipe-import handler as a plain callback needing no arguments.
 */
package de.tellero.feature.cookbook.recipeimport.ui

internal class RecipeImportOpenRecipeImport(
    private val viewModel: RecipeImportViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onOpenRecipeImport()
    }
}
