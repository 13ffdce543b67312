/*
 * A CkAction data class wrapping one RecipeBase; its equality and copy follow that recipe.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase

data class MealPlanClipBoardRecipeSelect (
    val selectedRecipe: RecipeBase
): CkAction
