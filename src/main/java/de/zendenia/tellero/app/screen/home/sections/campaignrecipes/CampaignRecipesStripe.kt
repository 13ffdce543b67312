/*
 * Shows a home-screen stripe with a title, a description and a horizontally scrolling row of
 * recipe tiles, or skeleton placeholders while there are no recipes yet. CampaignRecipesStripe
 * passes both layouts to CKSkeleton and picks between them with two visibility flags computed from
 * the section state. LoadingStripe builds the placeholder version: a header bar, a subheader bar
 * and a row of five LoadingRecipeItem cards. Those cards use getRecipeTileWidth, so they are sized
 * the same way as the real tiles.
 */
package de.zendenia.tellero.app.screen.home.sections.campaignrecipes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.grid.getRecipeTileWidth
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.lists.HorizontalRecipeTileSlider
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemHeader
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemSubHeader

/**
 * Reads everything from sectionState. recipeDisplayModels supplies the tiles, campaignRecipes
 * drives the loading and failure look, and isAdFree gates the whole section. The click and
 * quick-save callbacks are passed to every tile unchanged.
 */
@Composable
fun CampaignRecipesStripe(
    sectionState: CampaignRecipesStripeSectionState,
    horizontalScreenPadding: Dp,
) {
    // Success content needs a non-ad-free user and a non-empty list. Loading content needs an
    // empty list and a result that is not Success. For example, Failure with an empty list shows
    // placeholders with isFailure true. Success with an empty list makes neither flag true, and so
    // does an ad-free user with recipes.
    CKSkeleton(
        successState = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Horizontal padding is set on each text rather than on the Column, because the
                // slider below receives screenPadding separately.
                Text(
                    text = stringResource(id = R.string.home_tab_partner_recipes_label),
                    style = MaterialTheme.typography.h2,
                    modifier = Modifier.padding(horizontal = horizontalScreenPadding)
                )
                Text(
                    text = stringResource(id = R.string.home_tab_partner_recipes_description),
                    modifier = Modifier.padding(
                        horizontal = horizontalScreenPadding,
                        vertical = Dimens.padding_10
                    )
                )
                Spacer(modifier = Modifier.height(Dimens.padding_6))
                // The slider hands each tile its own modifier. Forwarding it into CkRecipeTile
                // lets the slider control tile sizing.
                HorizontalRecipeTileSlider(
                    items = sectionState.recipeDisplayModels,
                    screenPadding = horizontalScreenPadding,
                ) { modifier, recipe ->
                    CkRecipeTile(
                        displayModel = recipe,
                        modifier = modifier,
                        showQuickSave = true,
                        onRecipeTileClicked = sectionState.onTrackRecipeTileClick,
                        onQuickSaveToggled = sectionState.onTrackQuickSave,
                    )
                }
            }
        },
        loadingState = {
            LoadingStripe(
                isFailure = sectionState.campaignRecipes is AsyncResult.Failure,
                enableSpecialEffects = sectionState.enableSpecialEffects,
                screenPadding = horizontalScreenPadding
            )
        },
        successVisible = !sectionState.isAdFree && sectionState.recipeDisplayModels.isNotEmpty(),
        loadingVisible = sectionState.recipeDisplayModels.isEmpty() && sectionState.campaignRecipes !is AsyncResult.Success
    )
}

/**
 * One placeholder card shaped like a recipe tile: an image block and a body block, both at the
 * shared tile width.
 */
@Composable
private fun LoadingRecipeItem(isFailure: Boolean, enableSpecialEffects: Boolean, screenPadding: Dp) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val recipeTileWidth = getRecipeTileWidth(screenPadding)
        // aspectRatio(0.8f) is width divided by height, so the height is width / 0.8. A 160dp
        // width gives a 200dp tall block.
        CkLoadingItem(
            isFailure = isFailure,
            enableSpecialEffects = enableSpecialEffects,
            modifier = Modifier
                .width(recipeTileWidth)
                .aspectRatio(0.8f)
        )
        Spacer(modifier = Modifier.height(Dimens.padding_12))
        CkLoadingItem(
            isFailure = isFailure,
            enableSpecialEffects = enableSpecialEffects,
            modifier = Modifier
                .width(recipeTileWidth)
                .height(Dimens.homeLoadingBodyHeight)
        )
    }
}

/**
 * Placeholder layout for the whole section. isFailure and enableSpecialEffects are forwarded to
 * every CkLoadingItem, so all blocks switch look together.
 */
@Composable
private fun LoadingStripe(isFailure: Boolean, enableSpecialEffects: Boolean, screenPadding: Dp) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CkLoadingItem(
            isFailure = isFailure,
            enableSpecialEffects = enableSpecialEffects,
            modifier = Modifier
                .ckLoadingItemHeader()
                .padding(horizontal = screenPadding)
        )
        Spacer(modifier = Modifier.height(Dimens.padding_12))
        CkLoadingItem(
            isFailure = isFailure,
            enableSpecialEffects = enableSpecialEffects,
            modifier = Modifier
                .ckLoadingItemSubHeader()
                .padding(horizontal = screenPadding)
        )
        Spacer(modifier = Modifier.height(Dimens.padding_12))
        // contentPadding matches the screen padding used for the real slider, so the first
        // placeholder lines up with the header bars above.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = screenPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding)
        ) {
            // The count is fixed at five, independent of how many recipes later arrive.
            items(5) {
                LoadingRecipeItem(isFailure, enableSpecialEffects, screenPadding)
            }
        }
    }
}
