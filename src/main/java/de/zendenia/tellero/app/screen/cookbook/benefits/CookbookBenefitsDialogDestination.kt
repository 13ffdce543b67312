/*
 * Navigation destination for the cookbook benefits dialog. It has a fixed route and no arguments,
 * and navigate pushes that route onto the given controller.
 */
package de.zendenia.tellero.app.screen.cookbook.benefits

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController

import de.tellero.foundation.navigation.CkDestination

class CookbookBenefitsDialogDestination : CkDestination() {

    override val screenRoute: String = "/mein-kochbuch/vorteile"
    override val arguments: List<NamedNavArgument> = emptyList()

    fun navigate(navController: NavController) {
        navController.navigate(screenRoute)
    }
}
