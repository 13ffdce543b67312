package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.ui.unit.Dp

// Maps an item index to the key of the item at that index.
class RecipeCommentsLoadingItemsDefault2(
   private val key: (Any) -> Any?,
   private val items: List<Dp>
) : ((Int) -> Any?) {

   override fun invoke(index: Int): Any? {
      // Throws for an index outside items; key receives the Dp itself.
      return key.invoke(items[index])
   }
}
