/*
 * Callback that tells the print preview view model to load the recipe.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview

class LoadRecipeAction(
   private val viewModel: RecipePrintPreviewViewModel
) : () -> Unit {
   
   override fun invoke() {
      viewModel.loadRecipe()
   }
}
