/*
 * Action carrying the list of unpopular ingredients as SuggestedSearchIngredient items.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient

data class UnpopularIngredientsSuccess(val unpopularIngredients: List<SuggestedSearchIngredient>) : CkAction
