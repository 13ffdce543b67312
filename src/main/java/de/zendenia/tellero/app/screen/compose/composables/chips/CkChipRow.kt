/*
 * Wraps chips onto new lines with a FlowRow, spacing items by padding_8 and rows by padding_0,
 * since each CkChip already adds vertical padding. A maxItemsInEachRow of Integer.MAX_VALUE leaves
 * wrapping to available width.
 */
package de.zendenia.tellero.app.screen.compose.composables.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.res.Dimens

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CkChipRow(
    content: @Composable FlowRowScope.() -> Unit,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_0),
        maxItemsInEachRow = Integer.MAX_VALUE,
    ) {
        content()
    }
}
