/*
 * Action holding one tracking Origin; equal origins make equal actions.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class MealPlannerBenefitsCommunicationDialogPI(val origin: Origin) : CkAction
