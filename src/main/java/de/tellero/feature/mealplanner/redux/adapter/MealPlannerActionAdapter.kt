/*
 * Outbound actions the meal planner needs: open login, load store products, and load one recipe by
 * id.
 */
package de.tellero.feature.mealplanner.redux.adapter

import de.tellero.foundation.redux.CkAction

interface MealPlannerActionAdapter {

    fun userLoginOpen(): CkAction

    fun storeProductsLoad(): CkAction

    fun recipeLoad(recipeId: String): CkAction
}
