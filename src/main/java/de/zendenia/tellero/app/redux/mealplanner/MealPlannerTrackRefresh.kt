/*
 * Payload-free action; as a plain class, each instance equals only itself.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

class MealPlannerTrackRefresh : CkAction
