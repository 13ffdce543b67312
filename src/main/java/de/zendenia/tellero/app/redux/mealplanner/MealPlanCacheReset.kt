/*
 * A fieldless CkAction with no payload; equality is by instance identity, not value.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

class MealPlanCacheReset: CkAction
