package de.zendenia.tellero.app.screen.mysubscription

// Default per-item function that yields null for every item.
object DefaultItemKey : (Any?) -> Any? {
    /**
     * Returns null for any argument, null included, without inspecting it.
     */
    override fun invoke(item: Any?): Any? = null
}
