/*
 * Renders a phone layout of teasers as a single vertical column, and a skeleton shown in its place
 * while content loads. For each teaser, in list order, it shows an optional promo label, then a
 * clickable block with title, body text and a 16:9 image. The loading variant repeats a
 * placeholder block with the same title, text and image layout, so swapping between the two keeps
 * a similar shape. A preview renders the loading variant.
 */
package de.zendenia.tellero.app.screen.compose.composables.teaser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.SubcomposeAsyncImage

import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.zendenia.R
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemHeader
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemSubHeader
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.util.extensions.processedImage

import kotlinx.collections.immutable.ImmutableList

/**
 * The click callback receives the teaser and its position in teaserList, so callers can tell which
 * slot was tapped. For example, tapping the third teaser passes index 2.
 */
@Composable
fun TeaserPhone(
    teaserList: ImmutableList<Teaser>,
    onTeaserClick: (Teaser, Int) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        teaserList.forEachIndexed { index, teaser ->
            if (teaser.isAd) {
                // The promo label sits outside the clickable column, so tapping the label does not
                // call onTeaserClick.
                Text(
                    text = stringResource(R.string.promo_tag),
                    style = MaterialTheme.typography.caption
                )
            }

            Column(
                modifier = Modifier.clickableScale({
                    onTeaserClick(teaser, index)
                }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = teaser.title,
                    style = MaterialTheme.typography.h2
                )
                Spacer(Modifier.size(Dimens.size_8))
                Text(
                    text = teaser.text,
                    style = MaterialTheme.typography.body1
                )

                Spacer(Modifier.size(Dimens.size_16))

                Box(contentAlignment = Alignment.TopStart) {
                    // While the image request is in flight, the loading slot shows a full-width
                    // CkLoadingItem. FillWidth scales the image to the available width, and the
                    // 16:9 aspect ratio fixes its height.
                    SubcomposeAsyncImage(
                        model = getCkRecipeImageRequest(teaser.processedImage()),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(ckRoundedCornerWithEdgeShape(EdgeSize.REGULAR, EdgeOffset.TOP_START))
                            .aspectRatio(16f / 9f),
                        loading = {
                            CkLoadingItem(
                                modifier = Modifier.fillMaxWidth(),
                                enableSpecialEffects = true
                            )
                        },
                        contentScale = ContentScale.FillWidth
                    )
                }

                // Puts a gap only between teasers, never after the last one. With three teasers,
                // indices 0 and 1 get the 32 spacer and index 2 does not. The spacer lives inside
                // the clickable column, so the gap is part of that teaser's tap area. An empty
                // list renders an empty column.
                if (index < teaserList.size - 1) {
                    Spacer(Modifier.size(Dimens.size_32))
                }
            }
        }
    }
}

/**
 * Each of the three placeholders gets isFailure set to the inverse of visible, and animated is
 * passed as enableSpecialEffects. By default it draws two blocks.
 */
@Composable
fun TeaserPhoneLoading(
    animated: Boolean,
    visible: Boolean,
    count: Int = 2
) {
    // spacedBy adds 24 between repeated blocks but not after the last one. A count of zero or less
    // draws nothing.
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_24),
        horizontalAlignment = Alignment.Start
    ) {
        repeat(count) {
            // Mirrors one teaser block: header-sized item, subheader-sized item, then a full-width
            // 16:9 item matching the real image.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Headline
                CkLoadingItem(modifier = Modifier.ckLoadingItemHeader(), isFailure = !visible, enableSpecialEffects = animated)

                Spacer(Modifier.height(Dimens.padding_12))

                // Subline
                CkLoadingItem(modifier = Modifier.ckLoadingItemSubHeader(), isFailure = !visible, enableSpecialEffects = animated)

                Spacer(Modifier.height(Dimens.padding_12))

                // Image
                CkLoadingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
                    isFailure = !visible,
                    enableSpecialEffects = animated
                )
            }
        }
    }
}

@Preview
@Composable
private fun TeaserLoadingPreview() {
    // Shows the static skeleton with visible false, so every placeholder is drawn with isFailure
    // true.
    TeaserPhoneLoading(animated = false, visible = false)
}
