/*
 * Shows a campaign's recipe-detail ad image at full width. A tap reports the campaign, the recipe
 * and the possibly null owner to the caller.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.zendenia.R
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.user.User

@Composable
fun RdsBrandBox(
    displayModel: RdsBrandBoxDisplayModel,
    onBrandBoxClick: (Campaign, RecipeBase, User?) -> Unit,
) {
    // Safe calls make the image model null when the campaign has no appChannel or no
    // recipeDetailAd; the spoken description is built from the advertiser name.
    AsyncImage(
        model = displayModel.campaign.appChannel?.recipeDetailAd?.imageUrl,
        contentDescription = stringResource(
            R.string.brandbox_content_description,
            displayModel.campaign.advertiserName
        ),
        modifier = Modifier
            .fillMaxWidth()
            .clickableScale(
                onClick = {
                    onBrandBoxClick(
                        displayModel.campaign,
                        displayModel.recipeBase,
                        displayModel.owner
                    )
                }
            ),
        contentScale = ContentScale.FillWidth,
    )
}
