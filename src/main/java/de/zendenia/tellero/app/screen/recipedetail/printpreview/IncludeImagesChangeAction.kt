/*
 * Function object that hands the include-images toggle to the print preview view model.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview

class IncludeImagesChangeAction(
   private val viewModel: RecipePrintPreviewViewModel
): (Boolean) -> Unit {
   
   override fun invoke(includeImages: Boolean) {
      viewModel.onSetIncludeImages(includeImages)
   }
}
