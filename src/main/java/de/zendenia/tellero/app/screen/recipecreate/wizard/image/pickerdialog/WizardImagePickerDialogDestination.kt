/*
 * Declares the navigation destination for the wizard's image picker dialog. It takes no arguments,
 * so navigate uses the inherited route as is instead of building one with parameters.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController

import de.tellero.foundation.navigation.CkDestination

class WizardImagePickerDialogDestination : CkDestination() {
    override val screenRoute = "/mein-kochbuch/privatrezepte/erstellen/wizard/bild-auswahl"
    override val arguments = emptyList<NamedNavArgument>()

    fun navigate(navController: NavHostController) {
        navController.navigate(route = route)
    }
}
