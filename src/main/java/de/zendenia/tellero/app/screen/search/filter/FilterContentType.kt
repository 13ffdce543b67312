/*
 * Holds the filter screen's two content modes, each with an integer index, and picks the localized
 * reset-button label for each mode.
 */
package de.zendenia.tellero.app.screen.search.filter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.zendenia.R

enum class FilterContentType(val index: Int) {
    FilterGroups(0),
    Filter(1);

    companion object {
        /**
         * An unknown index falls back to FilterGroups, so fromIndex(5) yields FilterGroups.
         */
        fun fromIndex(value: Int): FilterContentType = entries.firstOrNull { it.index == value } ?: FilterGroups
    }

    val resetFilterButtonText: String
        @Composable
        get() = when (this) {
            FilterGroups -> stringResource(R.string.search_filter_reset_all)
            Filter -> stringResource(R.string.search_filter_reset_selection)
        }
}
