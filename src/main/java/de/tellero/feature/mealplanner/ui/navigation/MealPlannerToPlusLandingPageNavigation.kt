/*
 * Sealed set of three meal planner routes to the Plus landing page.
 */
package de.tellero.feature.mealplanner.ui.navigation

sealed interface MealPlannerToPlusLandingPageNavigation {
    data object MealPlannerPaywall : MealPlannerToPlusLandingPageNavigation
    /**
     * Only this route carries data: its origin string.
     */
    data class BenefitsDialog(val origin: String) : MealPlannerToPlusLandingPageNavigation
    data object EditWeekPaywall : MealPlannerToPlusLandingPageNavigation
}
