/*
 * Declares the navigation route for the duration picker dialog and how to open it for one
 * WizardDurationType. The navigate method builds a route from screenRoute plus the type through
 * buildRouteToNavigate, then passes it to the NavHostController. The companion's durationTypeArg
 * is used both in arguments and in the route builder.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.WizardDurationType

class WizardDurationPickerDialogDestination : CkDestination() {

    override val screenRoute = "/mein-kochbuch/privatrezepte/erstellen/wizard/dauer"

    /**
     * Uses the same durationTypeArg as the route builder, so the declared argument name matches
     * the one written into the route.
     */
    override val arguments: List<NamedNavArgument> = listOf(durationTypeArg)

    fun navigate(navController: NavHostController, type: WizardDurationType) {
        navController.navigate(buildRouteWithArguments(type))
    }

    private fun buildRouteWithArguments(type: WizardDurationType): String {
        return buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(type, durationTypeArg)
        )
    }

    companion object {
        /**
         * NavType.EnumType reads the argument as a constant name of WizardDurationType, so the
         * value must be Preparation, Cooking or Resting.
         */
        val durationTypeArg = navArgument("durationType") {
            type = NavType.EnumType(WizardDurationType::class.java)
        }
    }
}
