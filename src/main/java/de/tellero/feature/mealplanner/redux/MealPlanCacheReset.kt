/*
 * Internal action with no fields; equality is by identity, not by content.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

internal class MealPlanCacheReset : CkAction
