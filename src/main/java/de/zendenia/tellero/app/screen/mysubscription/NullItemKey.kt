package de.zendenia.tellero.app.screen.mysubscription

/**
 * Default content type lambda for list items: yields no content type for any item.
 */
private object NullItemKey : (Any?) -> Any? {
    /**
     * Yields null for every input, including null items.
     */
    override fun invoke(item: Any?): Any? = null
}
