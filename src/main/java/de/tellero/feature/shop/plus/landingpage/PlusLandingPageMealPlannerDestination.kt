/*
 * Registers the meal planner Plus landing page with its ShopDeepLinks entry and its own screen
 * route.
 */
package de.tellero.feature.shop.plus.landingpage

import de.tellero.feature.shop.navigation.ShopDeepLinks

class PlusLandingPageMealPlannerDestination : PlusLandingPageDestination(
    deepLinks = ShopDeepLinks.plusLandingPageMealPlanner
) {
    override val screenRoute = "/plus-wochenplaner"
}
