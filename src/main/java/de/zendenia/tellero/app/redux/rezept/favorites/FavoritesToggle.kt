/*
 * Action to flip a recipe's favorite; newValue is its intended resulting state.
 */
package de.zendenia.tellero.app.redux.rezept.favorites

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.common.Action

data class FavoritesToggle(val recipeBase: RecipeBase, val newValue: Boolean): Action
