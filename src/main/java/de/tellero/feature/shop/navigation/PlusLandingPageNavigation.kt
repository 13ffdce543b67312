package de.tellero.feature.shop.navigation

import de.tellero.feature.shop.plus.landingpage.PlusLandingPageDestination
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageIngredientSearchDestination
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageIngredientSearchMatchDestination
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageMealPlannerDestination
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageRecipeImportDestination

/**
 * Navigation/Destinations for PlusLandingPage feature.
 */
@Suppress("Unused")
object PlusLandingPageNavigation {
    /**
     * Created once, when the object is first accessed. Every caller then shares these same
     * destination instances instead of building new ones.
     */
    val plusLandingPage = PlusLandingPageDestination()
    val plusLandingPageIngredientSearch = PlusLandingPageIngredientSearchDestination()
    val plusLandingPageIngredientSearchMatch =
        PlusLandingPageIngredientSearchMatchDestination()
    val plusLandingPageMealPlanner = PlusLandingPageMealPlannerDestination()
    val plusLandingPageRecipeImport = PlusLandingPageRecipeImportDestination()
}
