package de.zendenia.tellero.app.screen.recipedetail

class RdsLoadedItemKeyBeforeOutbrain(
  private val key: (Any) -> Any,
  private val items: List<Any>,
) : Function1<Int, Any?> {
  /**
   * Key of the item at index; an index outside items throws.
   */
  override operator fun invoke(index: Int): Any? = key(items[index])
}
