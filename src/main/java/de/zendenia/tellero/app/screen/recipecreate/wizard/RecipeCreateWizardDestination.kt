/*
 * Describes the navigation target for the recipe-create wizard, which takes one enum argument,
 * "type", giving the content type to open. navigate builds the route from screenRoute plus that
 * typed parameter through the base class's buildRouteToNavigate. The argument sits in the
 * companion so the wizard view model reads the value from SavedStateHandle under the same name.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

class RecipeCreateWizardDestination : CkDestination() {
    companion object {
        /**
         * NavType.EnumType lets the navigation library carry WizardContentType values in the
         * route.
         */
        val contentTypeArg = navArgument("type") { type = NavType.EnumType(WizardContentType::class.java) }
    }

    override val screenRoute: String
        get() = "/mein-kochbuch/privatrezepte/erstellen/wizard"

    override val arguments: List<NamedNavArgument>
        get() =
                listOf(
                        contentTypeArg,
                )

    private fun buildRouteWithArguments(type: WizardContentType): String {
        return buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(value = type, namedNavArgument = contentTypeArg),
        )
    }

    fun navigate(navController: NavHostController, type: WizardContentType) {
        navController.navigate(buildRouteWithArguments(type))
    }
}
