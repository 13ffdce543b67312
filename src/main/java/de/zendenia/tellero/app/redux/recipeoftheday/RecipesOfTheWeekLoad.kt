/*
 * CkAction carrying one NutritionForm, named for loading recipes of the week.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.tellero.foundation.redux.CkAction

data class RecipesOfTheWeekLoad(val form: RecipeOfTheDayActions.NutritionForm) : CkAction
