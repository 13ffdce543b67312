package de.tellero.foundation.navigation.args

/**
 * Implementers default the blockInterstitial argument to "active", which blockInterstitial() reads
 * as true.
 */
interface CkBlockInterstitialDestination : CkExtraRouteArgs {

    /**
     * Use this property to avoid the display of interstitial screen ads.
     */
    override val blockInterstitial: String
        get() = "active"
}
