/*
 * Wraps a suggested ingredient as a search suggestion. Its display name and highlighted label come
 * straight from the ingredient, and isRecommendation defaults to false.
 */
package de.zendenia.tellero.app.screen.search.models

import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient

data class IngredientSearchSuggestion(
    val ingredient: SuggestedSearchIngredient,
    val isRecommendation: Boolean = false
) : ISearchSuggestion {
    override val displayName: String
        get() = ingredient.name

    override val labelHighlighted: String?
        get() = ingredient.labelHighlighted

    override fun shouldSetAsNewTerm(): Boolean = true
}
