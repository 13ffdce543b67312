/*
 * Redux action for scheduling a recipe, carrying the recipe id and an isPlus flag.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class TrackRecipeSchedule(val recipeId: String, val isPlus: Boolean) : CkAction
