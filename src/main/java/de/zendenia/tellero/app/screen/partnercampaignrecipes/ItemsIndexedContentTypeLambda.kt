package de.zendenia.tellero.app.screen.partnercampaignrecipes

/**
 * Every index yields null, but an out-of-range index still throws.
 */
private class ItemsIndexedContentTypeLambda(private val items: List<Any>) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    // The item is only looked up; no content type is given.
    this.items[index]
    return null
  }
}
