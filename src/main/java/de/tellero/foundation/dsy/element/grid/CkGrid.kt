/*
 * Lays out items as rows of a grid in Compose. CkGrid splits the list into rows of columnCount
 * items and stacks them in a spaced Column, stopping after maxRows rows when that is set.
 * CkLazyGridRow draws one row whose items the caller has already chunked, with a fixed padding
 * between items. Both fill a short row with weighted spacers so its items line up with those of
 * full rows when each item also takes weight 1.
 */
package de.tellero.foundation.dsy.element.grid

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

// todo: I have a feeling that we could do a better job at memory allocations here
@Composable
fun <T> CkGrid(
    columnCount: Int,
    items: ImmutableList<T>,
    modifier: Modifier = Modifier,
    maxRows: Int? = null,
    verticalSpacing: Dp = Dimens.defaultPadding,
    horizontalSpacing: Dp = Dimens.defaultPadding,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    itemContent: @Composable RowScope.(T) -> Unit
) {
    // chunked throws if columnCount is not positive; for example, 7 items with columnCount 3 give
    // rows of 3, 3 and 1 items.
    val rows = items.chunked(columnCount)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows at or past maxRows are still visited but draw nothing, so maxRows 2 shows only rows
        // 0 and 1.
        rows.forEachIndexed { rowIndex, rowItems ->
            if (maxRows == null || maxRows > rowIndex) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
                    verticalAlignment = verticalAlignment
                ) {
                    rowItems.forEach {
                        itemContent(it)
                    }

                    // add spacers to fill trailing columns
                    val remainingColumns = columnCount - rowItems.size
                    // For that last row of 1 item in 3 columns, two spacers of weight 1 take the
                    // place of the two missing items, and spacedBy puts gaps around them too.
                    repeat(remainingColumns) {
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}

// todo: I have a feeling that we could do a better job at memory allocations here
@Composable
fun <T> CkLazyGridRow(
    rowItems: ImmutableList<T>,
    columnCount: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.(T) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment
        ) {
            // The padding is added by hand here, so a spacer goes only between items and never
            // after the last one.
            rowItems.forEachIndexed { index, item ->
                content(item)

                // add padding between items
                if (index < rowItems.size - 1) {
                    Spacer(modifier = Modifier.width(Dimens.defaultPadding))
                }
            }


            // add spacers to fill trailing columns
            if (rowItems.size < columnCount) {
                // One spacer weighted by the number of missing items stands in for their widths; 1
                // of 3 items gives weight 2.
                Spacer(
                    modifier = Modifier.weight((columnCount - rowItems.size).toFloat())
                )

                // This spacer adds back the gaps the missing items would have brought:
                // defaultPadding times the missing count, so 2 paddings when 2 items are missing.
                Spacer(
                    modifier = Modifier.width(Dimens.defaultPadding * (columnCount - rowItems.size))
                )
            }
        }
    }
}
