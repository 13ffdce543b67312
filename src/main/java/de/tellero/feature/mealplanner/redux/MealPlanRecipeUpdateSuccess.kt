/*
 * Action carrying a recipe entry, its meal plan date and position, and an Adjust analytics
 * payload.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.foundation.redux.CkAction
import java.util.Date

data class MealPlanRecipeUpdateSuccess(
    val mealPlanDate: Date,
    val recipeEntry: MealPlannerRecipeEntry,
    val position: Int,
) : CkAction, AdjustTracking.Action {

    /**
     * Set up once per instance with the PlanRecipe event token; it is the same for every recipe.
     */
    override val adjustData: AdjustTracking.Action.Data = AdjustTracking.Action.Data(AdjustEventToken.Action.PlanRecipe)
}
