package de.tellero.foundation.navigation.args

/**
 * Implementers default keepScreenOn to "active", so keepScreenOn() on their arguments returns
 * true.
 */
interface CkKeepScreenOnDestination : CkExtraRouteArgs {

    /**
     * Use this property to keep the screen on for a specific [NavDestination]
     */
    override val keepScreenOn: String
        get() = "active"
}
