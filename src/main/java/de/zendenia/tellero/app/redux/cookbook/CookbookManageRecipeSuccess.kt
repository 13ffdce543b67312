/*
 * Action delivering a loaded recipe together with its collections as one value.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookManageRecipeSuccess(
  val recipeWithCollections: ManageRecipeState.RecipeWithCollections
) : CkAction
