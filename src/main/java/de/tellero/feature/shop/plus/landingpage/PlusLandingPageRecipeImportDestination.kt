/*
 * Binds the recipe import Plus landing page to ShopDeepLinks.plusLandingPageRecipeImport and gives
 * it its own screen route.
 */
package de.tellero.feature.shop.plus.landingpage

import de.tellero.feature.shop.navigation.ShopDeepLinks

class PlusLandingPageRecipeImportDestination : PlusLandingPageDestination(
    deepLinks = ShopDeepLinks.plusLandingPageRecipeImport
) {
    override val screenRoute = "/plus-rezept-import"
}
