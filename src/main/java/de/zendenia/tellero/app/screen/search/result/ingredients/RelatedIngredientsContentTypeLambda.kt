package de.zendenia.tellero.app.screen.search.result.ingredients

import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion

private class RelatedIngredientsContentTypeLambda(
    private val items: List<IngredientSearchSuggestion>
) : (Int) -> Any? {
    /**
     * Always returns null, so all related ingredients share one content type.
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up but no content type is assigned
        items[index]
        return null
    }
}
