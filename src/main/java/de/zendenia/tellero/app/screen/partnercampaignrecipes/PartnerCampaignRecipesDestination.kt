/*
 * Describes the navigation destination for one partner campaign's recipe list. It registers a
 * required string argument, advertiserUserId, and an optional nullable string argument,
 * isPlusUser. navigate builds the route from both values and hands it to the NavController.
 */
package de.zendenia.tellero.app.screen.partnercampaignrecipes

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

class PartnerCampaignRecipesDestination(deepLinks: List<NavDeepLink>) : CkDestination(deepLinks),
    CkBlockInterstitialDestination {

    override val screenRoute: String = "/kunden/rezepte"

    companion object {
        val advertiserUserIdArg = navArgument("advertiserUserId") {
            type = NavType.StringType
        }

        /**
         * navigate passes a Boolean here, but PartnerCampaignRecipesViewModel reads the value back
         * as String? and converts it with toBoolean(). So true comes back as true, and anything
         * else, including a missing value, becomes false.
         */
        val isPlusUserArg = navArgument("isPlusUser") {
            type = NavType.StringType
            nullable = true
        }
    }

    override val arguments: List<NamedNavArgument> = listOf(
        advertiserUserIdArg,
        isPlusUserArg
    )

    private fun buildRouteWithArguments(advertiserUserId: String, isPlusUser: Boolean): String {
        return buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(advertiserUserId, advertiserUserIdArg),
            RouteBuilder.DestinationParam(isPlusUser, isPlusUserArg)
        )
    }

    fun navigate(navController: NavController, advertiserUserId: String, isPlusUser: Boolean) {
        navController.navigate(buildRouteWithArguments(advertiserUserId, isPlusUser))
    }
}
