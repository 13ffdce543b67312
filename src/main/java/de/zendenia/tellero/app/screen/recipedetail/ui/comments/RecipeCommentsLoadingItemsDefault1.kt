package de.zendenia.tellero.app.screen.recipedetail.ui.comments

// Default content type for an item: none.
object RecipeCommentsLoadingItemsDefault1 : ((Any?) -> Any?) {

   /**
    * Null means no content type, so every item counts as one type.
    */
   override fun invoke(item: Any?): Any? {
      return null
   }
}
