/*
 * A closed set of cookbook ad units, each a singleton whose fixed string becomes its CkAdUnit
 * value.
 */
package de.zendenia.tellero.app.ad.banner

import de.tellero.component.ad.ada.ui.banner.config.CkAdUnit

internal sealed class CookbookAdUnit(override val value: String) : CkAdUnit {

    data object Cookbook : CookbookAdUnit("kochbuch")

    data object Overview : CookbookAdUnit("kochbuchuebersicht")
}
