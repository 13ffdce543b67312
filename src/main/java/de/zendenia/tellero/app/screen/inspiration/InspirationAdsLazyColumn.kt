/*
 * Renders the sponsored campaign content of the inspiration screen in Compose: a header ad added
 * as a lazy list item, plus an image card ad and a recipe card ad. Every ad tap first calls
 * onOpenUrl with the target URL, then a tracking callback with the campaign id turned into a
 * string. Corner shapes for the images come from getEdgeSize, so they depend on whether the device
 * is a phone. Ad images set no content description.
 */
package de.zendenia.tellero.app.screen.inspiration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.shape.getRecipeShape
import de.zendenia.R

/**
 * Adds the header only when model is non-null. The let result is the return value, so callers get
 * Unit when the item was added and null when it was skipped.
 */
fun LazyListScope.inspirationHeaderCampaignAd(
    model: InspirationHeaderDisplayModel?,
    onOpenUrl: (String?) -> Unit,
    onTrackLogoUrlOpen: (String?) -> Unit,
    onTrackBrandBoxUrlOpen: (String?) -> Unit
): Unit? = model?.let {
    // The fixed key keeps the header's identity stable across recompositions. Calling this twice
    // on the same list would repeat the key, and lazy lists reject duplicate keys.
    item("inspiration-Header") {
        InspirationAdHeader(it, onOpenUrl, onTrackLogoUrlOpen, onTrackBrandBoxUrlOpen)
    }
}

@Composable
fun InspirationAdHeader(
    inspirationHeaderDisplayModel: InspirationHeaderDisplayModel,
    onOpenUrl: (String?) -> Unit,
    onTrackLogoUrlOpen: (String?) -> Unit,
    onTrackBrandBoxUrlOpen: (String?) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_Grid)
            // the ad header is hidden from accessibility services
            .clearAndSetSemantics { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The "presented by" row and the spacer below it exist only when a logo URL is present.
        // Without a logo, the brand box image starts at the top of the column.
        inspirationHeaderDisplayModel.logoImageUrl?.let {
            // IntrinsicSize.Max makes the row as tall as its tallest child, so the logo's
            // fillMaxHeight matches the caption. heightIn still keeps the logo at least size_24
            // tall.
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.inspiration_presented_by),
                    style = MaterialTheme.typography.caption,
                )
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight()
                        .heightIn(min = Dimens.size_24)
                        .noRippleClickable(
                            enabled = inspirationHeaderDisplayModel.targetUrl != null,
                            onClick = {
                                inspirationHeaderDisplayModel.targetUrl?.let { targetUrl ->
                                    onOpenUrl(targetUrl)
                                    // The logo and the brand box open the same targetUrl but
                                    // report through different tracking callbacks. A null
                                    // targetUrl disables the click, and the let guards the same
                                    // case again.
                                    onTrackLogoUrlOpen(inspirationHeaderDisplayModel.campaignId.toString())
                                }
                            }
                        ),
                    contentScale = ContentScale.Fit
                )
            }
            Spacer(modifier = Modifier.size(Dimens.size_8))
        }
        // FillWidth scales the brand box to the column width. Its height then follows the image's
        // own proportions instead of a fixed ratio.
        AsyncImage(
            model = inspirationHeaderDisplayModel.brandboxImageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(ckRoundedCornerWithEdgeShape(edgeSize = getEdgeSize()))
                .noRippleClickable(
                    enabled = inspirationHeaderDisplayModel.targetUrl != null,
                    onClick = {
                        inspirationHeaderDisplayModel.targetUrl?.let { targetUrl ->
                            onOpenUrl(targetUrl)
                            onTrackBrandBoxUrlOpen(inspirationHeaderDisplayModel.campaignId.toString())
                        }
                    }
                ),
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
fun CampaignImageCardAd(
    imageCardAdDisplayModel: ImageCardAdDisplayModel,
    onOpenUrl: (String?) -> Unit,
    onTrackCardAdOpen: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the header, this click is always enabled. It passes targetUrl to onOpenUrl even when
    // it is null, so null handling is left to the callback.
    Surface(
        modifier = modifier.clickableScale(
            onClick = { onOpenUrl(imageCardAdDisplayModel.targetUrl); onTrackCardAdOpen(imageCardAdDisplayModel.campaignId.toString()) },
        )
    ) {
        Column {
            // The height comes from the width and the model's ratio. For example, a ratio of 1.5
            // on a 300dp width gives 200dp, and Crop fills that box.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageCardAdDisplayModel.imageUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(imageCardAdDisplayModel.aspectRatio)
                    .clip(ckRoundedCornerWithEdgeShape(edgeSize = getEdgeSize())),
                contentScale = ContentScale.Crop,
            )

            Spacer(modifier = Modifier.height(Dimens.padding_8))
            // Arrangement.End pushes the promo tag to the right edge, below the image.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End,
            ) {
                Text(
                    text = stringResource(id = R.string.promo_tag),
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

@Composable
fun CampaignRecipeCardAd(
    recipeCardAdDisplayModel: RecipeCardAdDisplayModel,
    onOpenUrl: (String?) -> Unit,
    onTrackCardAdOpen: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    val imageUrl = recipeCardAdDisplayModel.imageUrl
    // The same recipe shape is given to clickableScale, so the press feedback follows the card's
    // outline.
    val shape = getRecipeShape(aspectRatio = recipeCardAdDisplayModel.aspectRatio)
    Surface(
        modifier = modifier.clickableScale(
            onClick = {
                onOpenUrl(recipeCardAdDisplayModel.recipeCardAd.targetUrl)
                onTrackCardAdOpen(recipeCardAdDisplayModel.campaignId.toString())
            },
            shape = shape,
        ),
        shape = getRecipeShape(aspectRatio = recipeCardAdDisplayModel.aspectRatio)
    ) {
        Column {

            // This image has no fillMaxWidth. aspectRatio derives its size from the incoming
            // constraints, and the result is then clipped to the edge-size shape.
            AsyncImage(
                model = getCkRecipeImageRequest(
                    imageUrl
                ),
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(recipeCardAdDisplayModel.aspectRatio)
                    .clip(ckRoundedCornerWithEdgeShape(edgeSize = getEdgeSize())),
                contentScale = ContentScale.Crop,
            )


            Column(modifier = Modifier.fillMaxWidth()) {


                // When showRatingBar is false, the inner column stays empty and the card shows
                // only the image.
                if (recipeCardAdDisplayModel.showRatingBar) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        // The score is shown out of five. For example, a ratingText of "4.5"
                        // appears as "4.5/5" in bold caption style.
                        Text(
                            text = recipeCardAdDisplayModel.rating().ratingText + "/5",
                            style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Bold),
                        )
                        // The vote count is formatted through the recipe_rating_count string
                        // resource. A small start padding separates it from the score.
                        Text(
                            text = stringResource(
                                id = R.string.recipe_rating_count,
                                recipeCardAdDisplayModel.rating().numVotesText
                            ),
                            modifier = Modifier.padding(start = Dimens.padding_2),
                            style = MaterialTheme.typography.caption
                        )

                    }
                }
            }
        }
    }
}

// larger corner edges on devices that are not phones
@Composable
private fun getEdgeSize() = if (!isPhone()) EdgeSize.LARGE else EdgeSize.REGULAR
