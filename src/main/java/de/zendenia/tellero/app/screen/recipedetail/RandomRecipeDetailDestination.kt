/*
 * Sets up navigation to a random recipe's detail screen: a fixed route with no arguments, deep
 * links that must be passed in, and a request to keep the screen on.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.args.CkKeepScreenOnDestination

class RandomRecipeDetailDestination(
    deepLinks: List<NavDeepLink>,
) : CkDestination(deepLinks = deepLinks), CkKeepScreenOnDestination {

    override val screenRoute = "/rezepte/zufallsrezept"

    override val arguments = emptyList<NamedNavArgument>()

    fun navigate(
        navController: NavHostController,
        builder: NavOptionsBuilder.() -> Unit = {}
    ) {
        // Navigates to the bare route because there are no arguments. The default empty builder
        // leaves the navigation options unchanged.
        navController.navigate(screenRoute, builder)
    }
}
