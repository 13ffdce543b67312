/*
 * Action requesting a load of the recipe identified by recipeId.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookManageRecipeLoad(val recipeId: String) : CkAction
