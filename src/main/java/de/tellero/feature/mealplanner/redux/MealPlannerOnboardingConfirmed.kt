/*
 * Action without data marking the meal planner onboarding as confirmed.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

class MealPlannerOnboardingConfirmed : CkAction
