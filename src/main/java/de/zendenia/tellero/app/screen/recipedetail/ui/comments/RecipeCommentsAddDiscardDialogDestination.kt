/*
 * Route for the discard dialog, nested under the add-comment path; it takes no arguments, so
 * navigate uses the inherited route as is.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController

import de.tellero.foundation.navigation.CkDestination

class RecipeCommentsAddDiscardDialogDestination : CkDestination() {
    override val screenRoute: String = "/kommentar-hinzufuegen/kommentar-verwerfen"
    override val arguments: List<NamedNavArgument> = emptyList()

    fun navigate(navController: NavController) {
        navController.navigate(route)
    }
}
