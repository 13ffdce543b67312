package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Three rows cover checked and highlighted, unchecked and highlighted, and unchecked plain at
 * wrapped width; the empty trailing lambdas make taps do nothing.
 */
@Composable
private fun CkCheckboxListItemLambda1() {
    Column {
        CkCheckboxListItem(
            label = "Label",
            checked = true,
            highlighted = true,
            fillWidth = true,
        ) {}
        CkCheckboxListItem(
            label = "Label",
            checked = false,
            highlighted = true,
            fillWidth = true,
        ) {}
        CkCheckboxListItem(
            label = "Label",
            checked = false,
            highlighted = false,
            fillWidth = false,
        ) {}
    }
}
