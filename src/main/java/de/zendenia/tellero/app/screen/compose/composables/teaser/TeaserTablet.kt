/*
 * Lays out teasers on tablets as a grid of three columns in landscape and two in portrait, plus a
 * placeholder grid for the loading state. TeaserTablet passes each teaser to TeaserItem, which
 * stacks an optional promo tag, the title, the text and a cropped 16:9 image. A tap is reported
 * back with the teaser and its position in the list. TeaserTabletLoading fills the same grid with
 * TeaserLoadingItem cells. Both grids use the same column rule, horizontal spacing and bottom
 * alignment.
 */
package de.zendenia.tellero.app.screen.compose.composables.teaser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.SubcomposeAsyncImage

import de.tellero.foundation.dsy.element.grid.CkGrid
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.isLandscape
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.zendenia.R
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemHeader
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemSubHeader
import de.zendenia.tellero.app.util.extensions.processedImage

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Composable
fun TeaserTablet(
    teaserList: ImmutableList<Teaser>,
    onTeaserClick: (teaserItem: Teaser, pos: Int) -> Unit
) {
    // The column count is read again on every recomposition, so rotating the device switches
    // between two and three columns.
    CkGrid(
        columnCount = if (isLandscape()) 3 else 2,
        items = teaserList,
        horizontalSpacing = Dimens.padding_24,
        verticalAlignment = Alignment.Bottom
    ) { teaser ->
        TeaserItem(teaser) {
            // indexOf compares with equals and returns the first match. If two teasers compare
            // equal, a tap on either one reports the first one's position.
            onTeaserClick(teaser, teaserList.indexOf(teaser))
        }
    }
}

@Composable
private fun RowScope.TeaserItem(
    teaser: Teaser,
    onClick: () -> Unit
) {
    // weight(1f) is only available in a RowScope, which is why TeaserItem is declared as a
    // RowScope extension. It gives each cell an equal share of the row width.
    Column(
        modifier = Modifier
            .weight(1f)
            .clickableScale(onClick = onClick),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Bottom
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Bottom
        ) {
            // The caption-styled promo tag appears above the title only for teasers marked as ads.
            if (teaser.isAd)
                Text(
                    text = stringResource(id = R.string.promo_tag),
                    style = MaterialTheme.typography.caption
                )

            Text(
                text = teaser.title,
                style = MaterialTheme.typography.h2
            )
            Spacer(modifier = Modifier.size(size = Dimens.size_8))
            Text(
                text = teaser.text,
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.size(size = Dimens.size_8))
        }
        // TopStart alignment pins the image to the same corner that the edge shape treats
        // specially.
        Box(contentAlignment = Alignment.TopStart) {
            // While the request is pending, the loading slot shows a full-size placeholder with
            // special effects. Only this slot is supplied here.
            SubcomposeAsyncImage(
                modifier = Modifier
                    .aspectRatio(16f / 9f)
                    .clip(
                        ckRoundedCornerWithEdgeShape(
                            EdgeSize.REGULAR,
                            EdgeOffset.TOP_START
                        )
                    ),
                model = getCkRecipeImageRequest(teaser.processedImage()),
                loading = {
                    CkLoadingItem(
                        modifier = Modifier.fillMaxSize(),
                        enableSpecialEffects = true,
                        isFailure = false
                    )
                },
                contentScale = ContentScale.Crop,
                contentDescription = null,
            )
        }
    }
}


/**
 * Placeholder for one grid cell: a header bar, a subheader bar and a 16:9 image block, all sharing
 * the failure and effects flags.
 */
@Composable
private fun RowScope.TeaserLoadingItem(isFailure: Boolean, enableSpecialEffects: Boolean) {
    Column(
        modifier = Modifier
            .weight(1f),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        CkLoadingItem(
            modifier = Modifier.ckLoadingItemHeader(),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure
        )
        Spacer(modifier = Modifier.height(Dimens.padding_12))
        CkLoadingItem(
            modifier = Modifier.ckLoadingItemSubHeader(),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure
        )
        Spacer(modifier = Modifier.height(Dimens.padding_12))
        CkLoadingItem(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure
        )
    }
}

@Preview
@Composable
private fun TeaserLoadingItemPreview() {
    // The Row provides the RowScope that TeaserLoadingItem needs for its weight modifier.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TeaserLoadingItem(isFailure = false, enableSpecialEffects = false)
    }
}

@Composable
fun TeaserTabletLoading(isFailure: Boolean, enableSpecialEffects: Boolean, items: Int = 4) {
    // The integers only set the number of cells, and the cell lambda ignores them. With the
    // default of 4, the list is 0, 1, 2, 3, giving two rows in portrait. An items value of zero or
    // less gives an empty range, so the grid has no cells.
    val content by rememberUpdatedState((0 until items).toPersistentList())
    CkGrid(
        columnCount = if (isLandscape()) 3 else 2,
        items = content,
        horizontalSpacing = Dimens.padding_24,
        verticalAlignment = Alignment.Bottom
    ) {
        // Every cell gets the same flags, so all placeholders show the same failure or loading
        // look.
        TeaserLoadingItem(
            isFailure = isFailure,
            enableSpecialEffects = enableSpecialEffects
        )
    }
}
