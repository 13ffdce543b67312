/*
 * Lays out recipe-detail cells in two side-by-side columns: a left column of fixed grid-tile width
 * and a right column that fills the remaining width. Both columns render their cells through
 * RdsCellForDisplayModel with the same actions and paywall flag, stacked 24dp apart. When paywall
 * is true, the whole row is capped at the paywall gradient height.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.recipedetail.RdsLoadedContentActions
import de.zendenia.tellero.app.screen.recipedetail.RdsCellForDisplayModel

@Composable
internal fun RdsColumns(
    columnsDisplayModel: RdsColumnsDisplayModel,
    horizontalPadding: Dp,
    paywall: Boolean,
    actions: RdsLoadedContentActions
) {
    Row(
        modifier = Modifier
            .then(
                // behind the paywall the content is cut off at the gradient height
                if (paywall) Modifier.heightIn(max = Dimens.paywallGradientHeight) else Modifier
            )
            .fillMaxWidth()
            .padding(
                start = horizontalPadding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The width is derived from the tablet left-column grid setting and the horizontal
        // padding, so it stays fixed whatever the screen leaves over.
        Column(
            modifier = Modifier.width(
                getGridTileWidth(
                    Dimens.rdsLeftColumnsTablet,
                    horizontalPadding
                )
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_24),
            horizontalAlignment = Alignment.Start,
        ) {
            columnsDisplayModel.leftColumn.forEach {
                // Cells get zero padding because the row and column modifiers already supply the
                // horizontal insets.
                RdsCellForDisplayModel(it, Dimens.padding_0, actions, paywall)
            }
        }
        // The row pads only at the start, so this column adds the matching end padding plus a gap
        // from the left column.
        Column(
            modifier = Modifier.weight(1f).padding(
                start = Dimens.defaultPadding,
                end = horizontalPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_24),
            horizontalAlignment = Alignment.Start,
        ) {
            columnsDisplayModel.rightColumn.forEach {
                RdsCellForDisplayModel(it, Dimens.padding_0, actions, paywall)
            }
        }
    }
}
