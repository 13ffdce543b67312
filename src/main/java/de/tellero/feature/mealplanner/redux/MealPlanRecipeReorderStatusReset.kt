/*
 * Action with no payload; separate instances never compare equal, as equality is by identity.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

internal class MealPlanRecipeReorderStatusReset : CkAction
