/*
 * Defines a navigation destination with a fixed route and one optional string argument, declared
 * once in the companion object and listed as the destination's arguments.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination

class CookbookCollectionsDestination(deepLinks: List<NavDeepLink>) : CkDestination(deepLinks) {

  override val screenRoute = "/mein-kochbuch"

  override val arguments = listOf(recipeIdArg)

  companion object {

    // Nullable, so navigating here without a recipeId value is allowed.
    val recipeIdArg = navArgument("recipeId") {
      type = NavType.StringType
      nullable = true
    }

  }
}
