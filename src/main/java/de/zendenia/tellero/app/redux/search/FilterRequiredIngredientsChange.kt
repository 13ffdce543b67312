/*
 * Action carrying a set of ingredients with a flag marking them as required or not.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient

data class FilterRequiredIngredientsChange(
  val ingredients: Set<SearchIngredient>,
  val isRequired: Boolean,
) : CkAction
