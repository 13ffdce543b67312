/*
 * Action carrying a new set of excluded ingredients for the search filter.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient

data class FilterExcludedIngredientsChange(
  val ingredients: Set<SearchIngredient>,
) : CkAction
