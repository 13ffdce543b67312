/*
 * Fieldless action; only its class distinguishes it from other actions.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

class MealPlannerExportRecipesToBringTrack : CkAction
