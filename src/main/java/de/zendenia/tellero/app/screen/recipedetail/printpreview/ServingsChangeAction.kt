/*
 * Forwards a servings value, given as a Float, to the print preview view model.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview

class ServingsChangeAction(
   private val viewModel: RecipePrintPreviewViewModel
) : (Float) -> Unit {
   
   override fun invoke(servings: Float) {
      viewModel.setServings(servings)
   }
}
