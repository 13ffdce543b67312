/*
 * Shows a recipe's rating as a wrapping row: an icon tinted by whether the rating is empty, the
 * rating text in bold, then the vote count. All values come from the display model. The file-level
 * opt-in is needed because FlowRow belongs to the experimental layout API. A preview builds a
 * display model from dummy recipe data.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.layout.ExperimentalLayoutApi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.ratingDefault
import de.tellero.foundation.dsy.res.ratingEmpty
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.IRecipeTileDisplayModel
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin

@Composable
fun RecipeRating(
    displayModel: IRecipeTileDisplayModel,
    modifier: Modifier = Modifier,
) {
    // FlowRow moves the vote count onto a new line when the width runs out. Int.MAX_VALUE removes
    // the per-row item cap, so only the available width causes a wrap.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_2),
        verticalArrangement = Arrangement.Center,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        // The icon and the rating text share an inner Row, so a wrap never separates them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tint follows isRatingEmpty(): an empty rating uses the ratingEmpty colour, and
            // any other rating uses ratingDefault.
            Icon(
                imageVector = displayModel.getRatingIcon(),
                contentDescription = stringResource(R.string.content_description_recipe_rating),
                modifier = Modifier.size(size = Dimens.size_16),
                tint = if (displayModel.isRatingEmpty()) MaterialTheme.colors.ratingEmpty else MaterialTheme.colors.ratingDefault,
            )
            Text(
                text = displayModel.getRatingAsText(),
                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Bold),
            )
        }
        // The vote count is passed as the format argument of the recipe_rating_count string
        // resource.
        Text(
            text = stringResource(R.string.recipe_rating_count, displayModel.getVotesCount()),
            style = MaterialTheme.typography.caption,
        )
    }
}

@Preview
@Composable
private fun RecipeRatingPreview() {
    // The preview renders a dummy recipe with fixed argument values, so it never depends on live
    // data.
    RecipeRating(
        displayModel = RecipeTileDisplayModel(
            recipeBase = RecipeBase.dummy,
            isInCookbook = AsyncResult.Success(true),
            isAdfree = false,
            activeCampaignId = null,
            index = 0,
            origin = Origin.EMPTY,
        ),
    )
}
