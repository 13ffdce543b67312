/*
 * Action with no payload, so only its type tells handlers anything.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

class MealPlannerBenefitsCommunicationPI : CkAction
