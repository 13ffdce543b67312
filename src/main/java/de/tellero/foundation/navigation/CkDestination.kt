package de.tellero.foundation.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import de.tellero.foundation.navigation.args.CkExtraRouteArgs
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * An abstract class representing a destination in the CkApp that supports deep links.
 *
 * @property deepLinks List of deep links that are associated with this destination
 */
abstract class CkDestination(val deepLinks: List<NavDeepLink> = listOf()) : RouteBuilder(),
    CkExtraRouteArgs {

    /**
     * A list of navigation arguments that are required for the destination.
     * This property is computed on every access and returns an [ImmutableList] of [NamedNavArgument].
     * The default arguments are retrieved from [arguments] and any extra navigation arguments
     * are added through methods like [keepScreenOnArg].
     */
    val navArguments: ImmutableList<NamedNavArgument>
        get() {
            // Extra args are appended after the destination's own arguments, and only for flags
            // that are non-null; a null flag adds no argument.
            val args = arguments.toMutableList()
            keepScreenOn?.let {
                args.add(getKeepScreenOnArg())
            }
            allowOrientationChange?.let {
                args.add(getAllowOrientationChangeArg())
            }
            blockInterstitial?.let {
                args.add(getBlockInterstitialArg())
            }
            // This is rebuilt on every read, and route reads it too, so the built route and the
            // declared arguments always list the same args.
            return args.toImmutableList()
        }

    /**
     * The base route for this destination.
     */
    abstract val screenRoute: String

    /**
     * Returns list of arguments for navigation.
     */
    protected abstract val arguments: List<NamedNavArgument>

    /**
     * The route for this destination.
     * This property constructs the route by combining the base route and the arguments.
     */
    val route: String
        get() = buildBaseRoute(screenRoute, navArguments)
}
