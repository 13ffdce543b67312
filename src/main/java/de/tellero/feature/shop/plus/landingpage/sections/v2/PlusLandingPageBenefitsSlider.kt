/*
 * Shows the display model's benefit items as a horizontally scrolling, snapping row of equal-width
 * tiles inside the light app theme. Each item is first composed off-screen through
 * CkMeasuredSubComposables, which hands back a height; the row is then fixed to that height and
 * every tile fills it, so tiles stand the same height however long their text is. Each tile is a
 * rounded surface with a badge, title and description at the top and a square image below.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.element.lists.CkMeasuredSubComposables
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.LightAppTheme
import de.tellero.foundation.dsy.res.textPlus

@Composable
fun PlusLandingPageBenefitsSlider(displayModel: PlusLandingPageBenefitsSliderDisplayModel) {
    LightAppTheme {

        // The same grid padding feeds both the tile width calculation and the row's content
        // padding, so the tile width stays consistent with the row's edges.
        val paddingGrid = Dimens.padding_Grid
        val tileWidth = getGridTileWidth(
            itemSpan = 4,
            horizontalPadding = paddingGrid
        )
        // These copies use the same width as the real tiles, so the measured height reflects how
        // the text wraps at that width.
        val subCompositions = displayModel.items.map { item ->
            @Composable {
                BenefitsItem(
                    item = item,
                    modifier = Modifier.width(tileWidth),
                )
            }
        }
        CkMeasuredSubComposables(subComposables = subCompositions) { _, height ->
            val heightModifier = Modifier.height(height)
            // Remembered so the same snap object survives recomposition. It returns the offset
            // from the layout's start at which a snapped item's start sits; with layoutSize 400,
            // itemSize 300 and 16 px padding on each side it gives 400 - 300 - 32 = 68.
            val snapPosition = remember {
                object : SnapPosition {
                    override fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int, itemIndex: Int, itemCount: Int) =
                        layoutSize - itemSize - beforeContentPadding - afterContentPadding
                }
            }
            val state = rememberLazyListState()
            // The provider is rebuilt only when the list state changes, not on every
            // recomposition.
            val flingBehavio = rememberSnapFlingBehavior(
                remember(state) {
                    SnapLayoutInfoProvider(
                        lazyListState = state,
                        snapPosition = snapPosition,
                    )
                }
            )
            // The row takes the measured height, and each tile's fillParentMaxHeight stretches it
            // to that height.
            LazyRow(
                modifier = heightModifier,
                state = state,
                contentPadding = PaddingValues(horizontal = paddingGrid),
                horizontalArrangement = Arrangement.spacedBy(space = Dimens.defaultPadding),
                flingBehavior = flingBehavio,
            ) {
                // The index is ignored; tiles depend only on their item.
                itemsIndexed(displayModel.items) { _, item ->
                    BenefitsItem(
                        item = item,
                        modifier = Modifier
                            .fillParentMaxHeight()
                            .width(tileWidth),
                    )
                }
            }
        }
    }
}

@Composable
private fun BenefitsDescription(item: PlusLandingPageBenefitsSliderDisplayModel.Item) {
    // Merging descendants lets accessibility services read the badge, title and description as one
    // node.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 34.dp, bottom = 24.dp)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PlusLandingPageBadge(
            icon = item.badge.icon,
            contentDescription = item.badge.contentDescription
        )
        Text(
            text = stringResource(id = item.title),
            style = CkTextStyle.H1.SansBold.style
        )
        Text(
            text = stringResource(id = item.description),
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
private fun BenefitsItem(
    item: PlusLandingPageBenefitsSliderDisplayModel.Item,
    modifier: Modifier = Modifier,
) {
    // The item supplies its own background colour, while content colour comes from the theme so
    // text contrasts with it.
    Surface(
        modifier = modifier,
        color = item.backgroundColor(),
        contentColor = MaterialTheme.colors.textPlus,
        shape = RoundedCornerShape(24.dp)
    ) {
        // SpaceBetween keeps the image at the bottom when a tile is stretched taller than its
        // content.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxSize()
        ) {
            BenefitsDescription(item)
            // The image has no content description, so accessibility services skip it;
            // aspectRatio(1f) makes it a square as wide as the tile.
            AsyncImage(
                model = item.image,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
