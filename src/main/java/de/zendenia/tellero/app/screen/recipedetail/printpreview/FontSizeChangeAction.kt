/*
 * Function object that turns a text size menu choice into a call on the print preview view model.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview

import de.zendenia.tellero.app.redux.models.settings.TextSizeMenuOption

class FontSizeChangeAction(
   private val viewModel: RecipePrintPreviewViewModel
) : (TextSizeMenuOption) -> Unit {
   
   override fun invoke(option: TextSizeMenuOption) {
      viewModel.onFontSizeChanged(option)
   }
}
