/*
 * Fixed CkAdUnit choices, each passing its ad unit string up as value.
 */
package de.tellero.component.ad.ada.ui.banner.config

sealed class AdUnit(override val value: String) : CkAdUnit {
    data object Default : AdUnit("_default")
    data object TestInterstitial : AdUnit("/6499/example/interstitial")
}
