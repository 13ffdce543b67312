package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.ui.unit.Dp

// Maps an item index to the content type of the item at that index.
class RecipeCommentsLoadingItemsDefault3(
   private val contentType: (Any) -> Any?,
   private val items: List<Dp>
) : ((Int) -> Any?) {

   override fun invoke(index: Int): Any? {
      // Throws for an index outside items; contentType receives the Dp itself.
      return contentType.invoke(items[index])
   }
}
