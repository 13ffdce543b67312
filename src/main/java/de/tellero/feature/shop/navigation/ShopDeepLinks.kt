package de.tellero.feature.shop.navigation

import androidx.navigation.navDeepLink

internal object ShopDeepLinks {

    val plusLandingPage = listOf(
        navDeepLink { uriPattern = "www.recipes.example/plus/" },
        navDeepLink { uriPattern = "www.recipes.example/plus" },
        navDeepLink { uriPattern = "recipes://plus/" },
        navDeepLink { uriPattern = "recipes://plus" },
    )

    val plusLandingPageIngredientSearch = listOf(
        navDeepLink { uriPattern = "www.recipes.example/plus-zutatensuche/" },
        navDeepLink { uriPattern = "www.recipes.example/plus-zutatensuche" },
        navDeepLink { uriPattern = "recipes://plus-zutatensuche/" },
        navDeepLink { uriPattern = "recipes://plus-zutatensuche" },
    )

    /**
     * This path begins with plus-zutatensuche, but the patterns must match the whole path, so a
     * link to this page does not land on the ingredient-search destination.
     */
    val plusLandingPageIngredientSearchMatch = listOf(
        navDeepLink { uriPattern = "www.recipes.example/plus-zutatensuche-dein-match/" },
        navDeepLink { uriPattern = "www.recipes.example/plus-zutatensuche-dein-match" },
        navDeepLink { uriPattern = "recipes://plus-zutatensuche-dein-match/" },
        navDeepLink { uriPattern = "recipes://plus-zutatensuche-dein-match" },
    )

    val plusLandingPageMealPlanner = listOf(
        navDeepLink { uriPattern = "www.recipes.example/plus-wochenplaner/" },
        navDeepLink { uriPattern = "www.recipes.example/plus-wochenplaner" },
        navDeepLink { uriPattern = "recipes://plus-wochenplaner/" },
        navDeepLink { uriPattern = "recipes://plus-wochenplaner" },
    )

    val plusLandingPageRecipeImport = listOf(
        navDeepLink { uriPattern = "www.recipes.example/plus-rezept-import/" },
        navDeepLink { uriPattern = "www.recipes.example/plus-rezept-import" },
        navDeepLink { uriPattern = "recipes://plus-rezept-import/" },
        navDeepLink { uriPattern = "recipes://plus-rezept-import" },
    )

}
