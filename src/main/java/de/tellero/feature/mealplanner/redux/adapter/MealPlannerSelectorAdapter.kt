/*
 * Read-only queries the meal planner runs against the shared app state. They cover login and
 * access flags, servings, paywall info, store product loading, deeplinked recipes and the OAuth
 * token, which is read in a suspend call with a given coroutine context.
 */
package de.tellero.feature.mealplanner.redux.adapter

import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywallInfo
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState

import kotlin.coroutines.CoroutineContext

interface MealPlannerSelectorAdapter {
    fun isUserLoggedIn(appState: CkAppState): Boolean
    fun hasMealPlanAccess(appState: CkAppState): Boolean
    fun isCustomServingsActive(appState: CkAppState): Boolean
    fun isBringInMealPlannerEnabled(appState: CkAppState): Boolean
    /**
     * Returned as a Float, so a serving size need not be a whole number.
     */
    fun customServingSize(appState: CkAppState): Float

    fun isPaywallBEnabled(appState: CkAppState): Boolean

    fun paywallInfo(appState: CkAppState): MealPlannerPaywallInfo

    /**
     * The result is nullable and its payload type is a star projection, so callers get no typed
     * payload from it.
     */
    fun storeProductsLoadingState(appState: CkAppState): AsyncResult<*>?

    fun deeplinkRecipe(appState: CkAppState, recipeId: String): MealPlannerRecipeDisplayModel?

    suspend fun oAuthTokenThreadSafe(context: CoroutineContext, appState: CkAppState): String
}
