/*
 * Declares a destination with a fixed route and no arguments, plus a NavHostController extension
 * that navigates straight to that route.
 */
package de.zendenia.tellero.app.screen.settings.user

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import de.tellero.foundation.navigation.CkDestination

class UserNutritionFormDestination() : CkDestination() {
    override val screenRoute = "/ernaehrungsweise"
    override val arguments: List<NamedNavArgument> = emptyList()
    fun NavHostController.navigate() = navigate(screenRoute)
}
