/*
 * CkAction naming a recipe id to scroll to; the id is nullable.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookRecipesScrollToId(val recipeId: String?) : CkAction
