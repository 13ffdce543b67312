package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Three rows cover checked and enabled with a divider, unchecked and enabled with a divider, and
 * unchecked and disabled without one; the empty trailing lambdas make taps do nothing.
 */
@Composable
private fun CkCheckboxListItemLambda1() {
    Column {
        CkCheckboxListItem(
            label = "Label",
            checked = true,
            enabled = true,
            showDivider = true,
        ) {}
        CkCheckboxListItem(
            label = "Label",
            checked = false,
            enabled = true,
            showDivider = true,
        ) {}
        CkCheckboxListItem(
            label = "Label",
            checked = false,
            enabled = false,
            showDivider = false,
        ) {}
    }
}
