/*
 * Describes a dialog destination with a fixed route and no arguments. Navigation happens through a
 * NavController extension that targets that route.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink

import de.tellero.foundation.navigation.CkDestination

import kotlin.collections.emptyList

class MealPlannerExportPrivateRecipesToBringDialogDestination(
    deepLinks: List<NavDeepLink> = emptyList(),
) : CkDestination(deepLinks) {

    override val screenRoute: String = "/wochenplaner/expotieren-privat-rezepte-dialog"
    override val arguments: List<NamedNavArgument> = listOf()

    /**
     * As a member extension, this is callable only with this destination in scope, for example
     * inside with(destination).
     */
    fun NavController.navigate() {
        navigate(screenRoute)
    }
}
