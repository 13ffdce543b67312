/*
 * Sealed set of three meal planner routes to the shop; every route carries one string.
 */
package de.tellero.feature.mealplanner.ui.navigation

sealed interface MealPlannerToShopNavigation {
    /**
     * Paywalls here take a variant; the Plus landing page versions are plain objects.
     */
    data class MealPlannerPaywall(val variant: String) : MealPlannerToShopNavigation
    data class BenefitsDialog(val origin: String) : MealPlannerToShopNavigation
    data class EditWeekPaywall(val variant: String) : MealPlannerToShopNavigation
}
