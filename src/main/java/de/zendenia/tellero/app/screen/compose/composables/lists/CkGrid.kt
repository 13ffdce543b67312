/*
 * Lays items out in fixed columns. CkGrid splits a list into rows of `columns` entries and stacks
 * them. CkLazyGridRow draws one row the caller has already split. Both fill short rows with
 * weighted spacers, so a short last row keeps the cell width of a full row, provided each cell
 * itself takes weight 1f.
 */
package de.zendenia.tellero.app.screen.compose.composables.lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.Dimens

import kotlinx.collections.immutable.ImmutableList

@Composable
fun <T> CkGrid(
    columns: Int,
    items: ImmutableList<T>,
    modifier: Modifier = Modifier,
    maxRows: Int? = null,
    verticalSpacing: Dp = Dimens.defaultPadding,
    horizontalSpacing: Dp = Dimens.defaultPadding,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    itemContent: @Composable RowScope.(T) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // chunked throws for columns of zero or less. For example, 7 items in 3 columns give rows
        // of sizes 3, 3 and 1. With maxRows = 2 only rows 0 and 1 are drawn; later rows are still
        // visited but skipped.
        items
            .chunked(columns)
            .forEachIndexed { rowIndex, row ->
                if (maxRows == null || maxRows > rowIndex) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
                        verticalAlignment = verticalAlignment,
                    ) {
                        // In the 3-column example, the last row holds one item followed by two 1f
                        // spacers.
                        row.forEach { itemContent(it) }
                        // Fill empty cells so the items of a short row keep their column width
                        repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
                    }
                }
            }
    }
}

@Composable
fun <T> CkLazyGridRow(
    rowItems: ImmutableList<T>,
    columns: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.(item: T) -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment
        ) {
            rowItems.forEachIndexed { index, item ->
                content(item)
                // The gap is placed only between items, because horizontalArrangement does not
                // space them.
                if (index < rowItems.size - 1) {
                    Spacer(modifier = Modifier.width(Dimens.defaultPadding))
                }
            }

            // Take up the space and gaps of the missing items
            if (rowItems.size < columns) {
                // For 3 columns and 1 item, the weight-2 spacer and a spacer of twice the padding
                // stand in for the two missing cells and their gaps.
                Spacer(modifier = Modifier.weight((columns - rowItems.size).toFloat()))
                Spacer(modifier = Modifier.width(Dimens.defaultPadding * (columns - rowItems.size)))
            }
        }
    }
}
