/*
 * Action carrying the loaded latest recipes; being a data class, it compares by list contents.
 */
package de.zendenia.tellero.app.redux.teaser

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase

data class TeasersLatestRecipesLoadSuccess(val latestRecipes: List<RecipeBase>) : CkAction
