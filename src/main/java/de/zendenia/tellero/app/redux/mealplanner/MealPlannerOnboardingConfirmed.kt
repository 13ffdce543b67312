/*
 * Payload-free action; it is one of the actions that MealPlannerPersistor's first predicate
 * matches.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

class MealPlannerOnboardingConfirmed : CkAction
