/*
 * Data-class action carrying a list of SuggestedSearchIngredient; its equality compares the list
 * contents.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient

data class IngredientSuggestionsSuccess(val ingredientSuggestions: List<SuggestedSearchIngredient>):CkAction
