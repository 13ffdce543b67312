/*
 * Declares the destination for a user's recipe list with six named route arguments.
 * buildRouteWithArguments hands values for each of them to the inherited buildRouteToNavigate, in
 * the same order as the arguments list. The filter gets a fixed literal and the postfix its own
 * default, while the caller supplies the user id, user name, plus flag and origin. navigate only
 * passes that built string to the NavController.
 */
package de.zendenia.tellero.app.screen.search.result.user

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

class UserRecipesDestination(deepLinks: List<NavDeepLink>) : CkDestination(deepLinks) {

    companion object {
        val filterArg: NamedNavArgument = navArgument("filter") {
            type = NavType.StringType
        }

        val userIdArg: NamedNavArgument = navArgument("userId") {
            type = NavType.StringType
        }

        /**
         * The default here is also the value buildRouteWithArguments always writes, so every built
         * route carries this postfix.
         */
        val postFixArg: NamedNavArgument = navArgument("postFix") {
            type = NavType.StringType
            this.defaultValue = "Rezepte.html"
        }

        /**
         * Origin uses the custom OriginType and may be null; the view model falls back to the deep
         * link when it is absent.
         */
        val originArg: NamedNavArgument = navArgument("origin") {
            type = OriginType(true)
            nullable = true
        }

        val userNameArg: NamedNavArgument = navArgument("userName") {
            type = NavType.StringType
            nullable = true
        }

        /**
         * The plus flag is carried as a nullable string rather than a boolean, and the view model
         * exposes it as String? too.
         */
        val isPlusUserArg: NamedNavArgument = navArgument("isPlusUser") {
            type = NavType.StringType
            nullable = true
        }
    }

    override val screenRoute: String = "/user/rezepte/"

    override val arguments: List<NamedNavArgument> = listOf(
        filterArg,
        userIdArg,
        postFixArg,
        originArg,
        userNameArg,
        isPlusUserArg,
    )

    fun buildRouteWithArguments(
        userId: String,
        userName: String,
        isPlusUser: String,
        origin: Origin,
    ): String {
        // The filter slot always receives the literal "s0" rather than a caller value. The postfix
        // slot reads back its argument's declared default, which gives "Rezepte.html".
        return buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam("s0", filterArg),
            RouteBuilder.DestinationParam(userId, userIdArg),
            RouteBuilder.DestinationParam(postFixArg.argument.defaultValue, postFixArg),
            RouteBuilder.DestinationParam(origin, originArg, true),
            RouteBuilder.DestinationParam(userName, userNameArg),
            RouteBuilder.DestinationParam(isPlusUser, isPlusUserArg),
        )
    }

    fun navigate(
        navController: NavController,
        userId: String,
        userName: String,
        isPlusUser: String,
        origin: Origin
    ) {
        navController.navigate(
            buildRouteWithArguments(
                userId,
                userName,
                isPlusUser,
                origin,
            )
        )
    }
}
