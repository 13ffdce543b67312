package de.tellero.foundation.navigation.args

/**
 * Implementers default the allowOrientationChange argument to "active", enabling rotation.
 */
interface CkAllowOrientationChangeDestination : CkExtraRouteArgs {

    /**
     * Use this property to allow orientation changes (e.g. automatic rotation of screen) for a specific [NavDestination]
     */
    override val allowOrientationChange: String
        get() = "active"
}
