/*
 * Declares the navigation destination for the image delete confirmation. It carries the image
 * index as an Int and an editable flag as a Boolean. navigateTo builds the route from both values,
 * and the view model reads them back under the same argument names.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete

import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

class WizardImageConfirmDeleteDialogDestination : CkDestination() {

    override val screenRoute = "/mein-kochbuch/privatrezepte/erstellen/wizard/bild-loeschen"
    override val arguments = listOf(indexArg, isEditableArg)

    fun navigateTo(navController: NavHostController, index: Int, isEditable: Boolean) {
        navController.navigate(route = buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(index, indexArg),
            RouteBuilder.DestinationParam(isEditable, isEditableArg),
        ))
    }

    companion object {
        /**
         * Keeping both arguments in the companion lets the destination and the view model share
         * one key name for each.
         */
        val indexArg = navArgument("index") { type = NavType.IntType }
        val isEditableArg = navArgument("isEditable") { type = NavType.BoolType }
    }
}
