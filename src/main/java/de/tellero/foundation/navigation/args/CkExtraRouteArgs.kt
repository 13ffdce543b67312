/*
 * Declares three opt-in route flags whose values default to null, and builds a nullable string nav
 * argument for each flag, with the flag's value as the argument default. Destinations that
 * implement a sub-interface return "active" for a flag, so routes built from them carry that
 * default, and the Bundle extensions later compare the stored string against "active".
 */
package de.tellero.foundation.navigation.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

interface CkExtraRouteArgs {

    val keepScreenOn: String?
        get() = null

    val allowOrientationChange: String?
        get() = null

    val blockInterstitial: String?
        get() = null

    /**
     * Null here means the argument is simply absent unless a route passes it explicitly.
     */
    fun getKeepScreenOnArg(): NamedNavArgument {
        return navArgument("keepScreenOn") {
            type = NavType.StringType
            nullable = true
            defaultValue = keepScreenOn
        }
    }

    fun getAllowOrientationChangeArg(): NamedNavArgument {
        return navArgument("allowOrientationChange") {
            type = NavType.StringType
            nullable = true
            defaultValue = allowOrientationChange
        }
    }

    fun getBlockInterstitialArg(): NamedNavArgument {
        return navArgument("blockInterstitial") {
            type = NavType.StringType
            nullable = true
            defaultValue = blockInterstitial
        }
    }
}
