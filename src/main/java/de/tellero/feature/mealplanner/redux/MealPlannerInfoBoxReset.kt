/*
 * Action with no data; MealPlannerDataStore's shouldSave returns true for it.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

class MealPlannerInfoBoxReset : CkAction
