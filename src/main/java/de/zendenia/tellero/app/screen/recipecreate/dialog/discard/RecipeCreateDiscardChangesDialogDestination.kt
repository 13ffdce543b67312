/*
 * Defines the route for the discard-changes dialog, which takes no arguments. It also holds the
 * DISCARD_CHANGES_RESULT key as a shared constant.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.discard

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController

import de.tellero.foundation.navigation.CkDestination

class RecipeCreateDiscardChangesDialogDestination : CkDestination() {

    override val arguments = emptyList<NamedNavArgument>()
    override val screenRoute = "/mein-kochbuch/privatrezepte/erstellen/entwurf-verwerfen"

    /**
     * Goes to the inherited route, not to screenRoute, so the path the base class builds is used.
     */
    fun navigate(navController: NavController) = navController.navigate(route)

    companion object {
        const val DISCARD_CHANGES_RESULT = "discard_changes_result"
    }
}
