/*
 * Declares the personalization info dialog as a destination with no arguments, so navigate passes
 * the inherited route to the NavController unchanged.
 */
package de.zendenia.tellero.app.screen.search.result.recipes.dialog

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController

import de.tellero.foundation.navigation.CkDestination

class PersonalizationInfoDialogDestination : CkDestination() {

    override val screenRoute: String = "/personalisierungsinformationen"

    override val arguments: List<NamedNavArgument> = listOf()

    fun navigate(navController: NavController) {
        navController.navigate(route)
    }
}
