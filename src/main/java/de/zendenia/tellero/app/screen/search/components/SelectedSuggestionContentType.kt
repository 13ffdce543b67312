package de.zendenia.tellero.app.screen.search.components

class SelectedSuggestionContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // All selected suggestions share the same content type.
        items[index]
        // Returning null puts every row under the same default content type.
        return null
    }
}
