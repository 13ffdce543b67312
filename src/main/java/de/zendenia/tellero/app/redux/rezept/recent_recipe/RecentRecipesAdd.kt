/*
 * Action that puts one recipe at the front of the recent list.
 */
package de.zendenia.tellero.app.redux.rezept.recent_recipe

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.common.Action

data class RecentRecipesAdd(val recipeBase: RecipeBase) : Action
