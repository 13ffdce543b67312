/*
 * One search start tab, given as string resource IDs, optionally with a tooltip.
 */
package de.zendenia.tellero.app.screen.search.start

import androidx.annotation.StringRes

data class SearchStartTab(
    @StringRes val label: Int,
    @StringRes val contentDescription: Int,
    val hasTooltip: Boolean = false,
)
