package de.zendenia.tellero.app.ad.banner

import de.tellero.component.ad.ada.ui.banner.config.CkAdUnit

/**
 * A sealed home ad unit with a single singleton that supplies its CkAdUnit value.
 */
internal sealed class HomeAdUnit(override val value: String) : CkAdUnit {

    data object Home : HomeAdUnit("home")
}
