/*
 * Redux action delivering the loaded list of suggested popular ingredients, which may be empty.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient

data class PopularIngredientsSuccess(val popularIngredients: List<SuggestedSearchIngredient>) : CkAction
