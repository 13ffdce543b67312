/*
 * Maps app-level actions to meal planner resets: logout clears the meal planner state, an info box
 * reset clears its info box, and saving a custom servings size clears shopping list recipe
 * selections.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.feature.mealplanner.redux.MealPlannerInfoBoxReset
import de.tellero.feature.mealplanner.redux.MealPlannerShoppingListRecipeSelectionsReset
import de.tellero.feature.mealplanner.redux.MealPlannerStateReset
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.settings.InfoBoxReset
import de.zendenia.tellero.app.redux.user.UserCustomServingsSizeSave
import de.zendenia.tellero.app.redux.user.UserLoggedOut
import org.obratra.middleware

val mealPlannerActionMapperMiddleware = middleware<AppState> { store, next, action ->
    val result = next(action)

    // The reset is dispatched only after next has handled the original action, and any other
    // action passes through with no extra dispatch.
    when (action){
        is UserLoggedOut -> store.dispatch(MealPlannerStateReset())
        is InfoBoxReset -> store.dispatch(MealPlannerInfoBoxReset())
        is UserCustomServingsSizeSave -> store.dispatch(MealPlannerShoppingListRecipeSelectionsReset())
    }

    result
}
