/*
 * Action carrying an immutable set of loaded recently saved recipes; being a set, equal recipes
 * appear only once.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.cookbook.CookbookRecipe
import de.tellero.foundation.redux.CkAction
import kotlinx.collections.immutable.ImmutableSet

data class CookbookLatestSavedRecipesLoadSuccess(
  val latestSavedRecipes: ImmutableSet<CookbookRecipe>
) : CkAction
