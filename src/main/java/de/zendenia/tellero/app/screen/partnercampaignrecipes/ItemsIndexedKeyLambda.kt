/*
 * Maps a grid index to its item key by calling key with that index and the item at it.
 */
package de.zendenia.tellero.app.screen.partnercampaignrecipes

private class ItemsIndexedKeyLambda(private val key: (index: Int, item: Any) -> Any, private val items: List<Any>) :
    Function1<Int, Any> {
  override fun invoke(index: Int): Any {
    return key(
        index,
        this.items[index]
      )
  }
}
