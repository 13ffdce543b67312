package de.tellero.feature.shop.plus.landingpage

import de.tellero.feature.shop.navigation.ShopDeepLinks

/**
 * A Plus landing page destination with the ingredient-search route and deep links; it inherits the
 * origin argument and navigate.
 */
class PlusLandingPageIngredientSearchDestination : PlusLandingPageDestination(ShopDeepLinks.plusLandingPageIngredientSearch) {
    override val screenRoute: String = "/plus-zutatensuche"
}
