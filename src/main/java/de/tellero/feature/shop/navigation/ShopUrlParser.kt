/*
 * Tells which Plus landing page a URL string points to by testing how it ends, using the same
 * paths ShopDeepLinks registers.
 */
package de.tellero.feature.shop.navigation

internal object ShopUrlParser {
    /**
     * The slash is optional and the match is anchored at the end, so .../plus and .../plus/ match,
     * but .../plus-wochenplaner and .../plus?x=1 do not.
     */
    fun isPlusLandingPageUrl(url: String): Boolean = url.contains("/plus/?$".toRegex())

    fun isPlusLandingPageIngredientSearchUrl(url: String): Boolean = url.contains("/plus-zutatensuche/?$".toRegex())

    fun isPlusLandingPageIngredientSearchMatchUrl(url: String): Boolean = url.contains("/plus-zutatensuche-dein-match/?$".toRegex())

    fun isPlusLandingPageMealPlannerUrl(url: String): Boolean = url.contains("/plus-wochenplaner/?$".toRegex())

    fun isPlusLandingPageRecipeImportUrl(url: String): Boolean = url.contains("/plus-rezept-import/?$".toRegex())
}
