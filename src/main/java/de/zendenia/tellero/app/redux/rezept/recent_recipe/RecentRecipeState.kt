/*
 * Immutable list of recent recipes, empty by default, and Java-Serializable.
 */
package de.zendenia.tellero.app.redux.rezept.recent_recipe

import de.tellero.api.model.recipe.RecipeBase

import java.io.Serializable

data class RecentRecipeState(val list : List<RecipeBase> = listOf()) : Serializable
