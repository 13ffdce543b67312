/*
 * Action recording a clicked ingredient, its tracking label and the selected ingredients;
 * listItemIndex may be null.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class IngredientsSearchIngredientClickTrack(
  val trackingLabel: String,
  val ingredientName: String,
  val selectedIngredients: List<String>,
  val listItemIndex: Int?,
) : CkAction
