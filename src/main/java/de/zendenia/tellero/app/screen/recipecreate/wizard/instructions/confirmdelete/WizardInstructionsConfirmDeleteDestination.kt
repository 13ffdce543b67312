/*
 * Defines the navigation destination for the dialog that confirms deleting one instruction step,
 * with the step's position carried as an integer route argument. navigateTo builds the route from
 * screenRoute plus that argument. The confirm-delete view model reads the same argument back by
 * indexArg's name.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

class WizardInstructionsConfirmDeleteDestination : CkDestination() {

    companion object {
        /**
         * The view model looks up this key name in SavedStateHandle, so renaming it affects both
         * the route and that lookup.
         */
        val indexArg = navArgument("index") { type = NavType.IntType }
    }

    override val screenRoute: String =
        "/mein-kochbuch/privatrezepte/erstellen/wizard/zubereitungsschritt-loeschen"

    override val arguments: List<NamedNavArgument> = listOf(indexArg)

    fun navigateTo(navController: NavHostController, index: Int) {
        navController.navigate(
            route = buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(index, indexArg)
            )
        )
    }
}
