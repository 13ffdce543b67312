/*
 * Draws a placeholder skeleton for a recipe detail screen while its content loads, built from
 * CkLoadingItem blocks separated by fixed Dimens spacers. RdsLoadingSkeleton wraps everything in
 * one vertically scrollable column with the given horizontal padding, then picks a phone or tablet
 * layout through isPhone(). The phone layout stacks its blocks in a single column, while the
 * tablet layout sets an image beside a title column and sizes several blocks to a grid tile width
 * derived from the same horizontal padding. The only state involved is the remembered scroll
 * state.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem

@Composable
fun RdsLoadingSkeleton(horizontalPadding: Dp = Dimens.padding_0) {
    // Padding is applied before verticalScroll, so it stays outside the scrolling content;
    // scrolling lets the skeleton run taller than the screen.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the tablet layout receives horizontalPadding, because it needs it to compute grid
        // tile widths; the phone layout just fills the already padded width.
        if (isPhone()) {
            RdsPhoneLoading()
        } else {
            RdsTabletLoading(horizontalPadding)
        }
    }
}

@Composable
private fun RdsPhoneLoading() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(Dimens.padding_24))
        // The leading full-width bar sits above the title and subtitle bars, which take 0.6 of the
        // available width, e.g. 240dp of 400dp.
        CkLoadingItem(modifier = Modifier.fillMaxWidth().height(Dimens.size_32))
        Spacer(modifier = Modifier.height(Dimens.padding_12))

        /** Title **/
        CkLoadingItem(modifier = Modifier.fillMaxWidth(0.6f).height(Dimens.size_24))
        Spacer(modifier = Modifier.height(Dimens.padding_8))
        /** Subtitle **/
        CkLoadingItem(modifier = Modifier.fillMaxWidth(0.6f).height(Dimens.size_16))
        // The next image takes its height from its width at 16:9, so 360dp wide gives 202.5dp
        // tall, and uses the ckRoundedCornerWithEdgeShape shape, unlike the last image, which
        // keeps CkLoadingItem's default shape.
        Spacer(modifier = Modifier.height(Dimens.padding_12))

        /** Single image **/
        CkLoadingItem(
            modifier = Modifier.fillMaxWidth()
                .aspectRatio(ratio = 16f / 9f),
            shape = ckRoundedCornerWithEdgeShape(EdgeSize.LARGE, EdgeOffset.TOP_START)
        )
        Spacer(modifier = Modifier.height(Dimens.padding_12))

        /** Rating **/
        CkLoadingItem(modifier = Modifier.fillMaxWidth().height(Dimens.size_44))
        Spacer(modifier = Modifier.height(Dimens.padding_12))

        /** Meal Type **/
        CkLoadingItem(modifier = Modifier.fillMaxWidth().height(Dimens.size_44))
        Spacer(modifier = Modifier.height(Dimens.padding_12))

        /** Ingredients title **/
        CkLoadingItem(modifier = Modifier.fillMaxWidth(0.6f).height(Dimens.size_24))
        Spacer(modifier = Modifier.height(Dimens.padding_12))
        /** Single image **/
        CkLoadingItem(modifier = Modifier.fillMaxWidth().aspectRatio(ratio = 16f / 9f))
    }

}

@Composable
private fun RdsTabletLoading(horizontalPadding: Dp) {
    // This one width is reused by the side image, the ingredients title bar and the left tile of
    // the bottom row, so those three line up in a column.
    val gridTileWidth = getGridTileWidth(Dimens.rdsLeftColumnsTablet, horizontalPadding)
    Column(
        modifier = Modifier.padding(vertical = Dimens.defaultPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            verticalAlignment = Alignment.Top,
        ) {
            /** Single image **/
            CkLoadingItem(
                modifier = Modifier.width(gridTileWidth)
                    .aspectRatio(ratio = 16f / 9f),
                shape = ckRoundedCornerWithEdgeShape(EdgeSize.LARGE, EdgeOffset.TOP_START)
            )
            // weight(1f) gives the title column whatever width is left after the image and the
            // defaultPadding gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                /** Title **/
                CkLoadingItem(modifier = Modifier.fillMaxWidth().height(Dimens.size_32))
                Spacer(modifier = Modifier.height(Dimens.padding_12))
                /** Subtitle **/
                CkLoadingItem(modifier = Modifier.fillMaxWidth().height(Dimens.size_24))
                Spacer(modifier = Modifier.height(Dimens.padding_8))
                /** Subtitle line repeat **/
                CkLoadingItem(modifier = Modifier.fillMaxWidth().height(Dimens.size_24))
            }
        }

        // Rows below the header span the full column width again.
        Spacer(modifier = Modifier.height(Dimens.padding_12))
        /** Rating **/
        CkLoadingItem(modifier = Modifier.fillMaxWidth().height(Dimens.size_44))
        Spacer(modifier = Modifier.height(Dimens.padding_12))

        /** Meal Type **/
        CkLoadingItem(modifier = Modifier.fillMaxWidth().height(Dimens.size_44))
        Spacer(modifier = Modifier.height(Dimens.padding_12))

        /** Ingredients title **/
        CkLoadingItem(modifier = Modifier.width(gridTileWidth).height(Dimens.size_24))
        Spacer(modifier = Modifier.height(Dimens.padding_24))

        /** Aggregate Image tile **/
        CkLoadingItem(modifier = Modifier.fillMaxWidth().aspectRatio(ratio = 16f / 9f))
        // The bottom row's height comes from its own full width at 16:9, e.g. 800dp wide gives
        // 450dp, and both children fill that height.
        Spacer(modifier = Modifier.height(Dimens.padding_24))

        /** 2 Images row **/
        Row(
            modifier = Modifier.fillMaxWidth()
                .aspectRatio(ratio = 16f / 9f),
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_12),
            verticalAlignment = Alignment.Top,
        ) {
            // The left tile matches gridTileWidth so it aligns with the side image above.
            CkLoadingItem(modifier = Modifier.width(gridTileWidth).fillMaxHeight())
            // The right tile takes the remaining width after the left tile and the padding_12 gap.
            CkLoadingItem(modifier = Modifier.weight(1f).fillMaxHeight())
        }
    }
}
