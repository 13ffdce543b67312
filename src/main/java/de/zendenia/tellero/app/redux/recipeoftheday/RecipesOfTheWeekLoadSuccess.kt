/*
 * Action delivering the loaded recipes of the week for one nutrition form as an immutable list; it
 * is the success counterpart of the failure action, which carries the same form.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.zendenia.tellero.app.model.recipe.RecipeOfTheDay
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase
import kotlinx.collections.immutable.ImmutableList

data class RecipesOfTheWeekLoadSuccess(
    val form: RecipeOfTheDayActions.NutritionForm,
    val result: ImmutableList<RecipeOfTheDay>
) : CkAction
