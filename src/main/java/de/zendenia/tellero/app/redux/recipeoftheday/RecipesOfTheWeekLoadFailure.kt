/*
 * Action reporting a failed recipes-of-the-week load for one nutrition form, with its error.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.tellero.foundation.redux.CkAction

data class RecipesOfTheWeekLoadFailure(
    val form: RecipeOfTheDayActions.NutritionForm,
    val throwable: Throwable
) : CkAction
