/*
 * Renders the home screen's recipes-of-the-day section, which shows a header and a horizontal tile
 * slider once the recipe list has loaded and a skeleton placeholder in every other state.
 * RecipesOfTheDayStripe passes both branches to CKSkeleton and derives both visibility flags from
 * the same AsyncResult. The loading branch stacks a header placeholder above a fixed row of three
 * placeholder tiles, each sized with getRecipeOfTheDayTileWidth. A failed load is not given a
 * separate error layout; it is passed to the placeholders through their isFailure flag.
 */
package de.zendenia.tellero.app.screen.home.sections.recipesoftheday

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.element.grid.getRecipeOfTheDayAspectRatio
import de.tellero.foundation.dsy.element.grid.getRecipeOfTheDayTileWidth
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.lists.HorizontalRecipeOfTheDayTileSlider
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemHeader

import kotlinx.collections.immutable.persistentListOf

@Composable
fun RecipesOfTheDayStripe(sectionState: RecipesOfTheDayStripeSectionState, horizontalScreenPadding: Dp) {
    // The two visibility flags are exact opposites, so only one branch is ever requested. Loading,
    // failure and any other non-success result all show the skeleton.
    CKSkeleton(
        successVisible = sectionState.recipeList is AsyncResult.Success,
        loadingVisible = sectionState.recipeList !is AsyncResult.Success,
        successState = {
            val aspectRatio = getRecipeOfTheDayAspectRatio()
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The padding is applied to the header only, while the slider takes
                // horizontalScreenPadding as its own parameter.
                val modifier = Modifier.padding(horizontal = horizontalScreenPadding)
                ContentHeader(title = stringResource(R.string.home_recipes_of_the_day_label), modifier = modifier)
                Spacer(modifier = Modifier.height(Dimens.padding_10))
                HorizontalRecipeOfTheDayTileSlider(
                    items = sectionState.recipeList.result ?: persistentListOf(),
                    screenPadding = horizontalScreenPadding,
                    recipeTile = { tileModifier, ckRecipeTileModel ->
                        val tileModel = remember(ckRecipeTileModel, aspectRatio) {
                            // Each tile's image model is copied so that every tile uses the
                            // section-wide aspect ratio. Because remember is keyed on both the
                            // incoming model and the ratio, the copy is rebuilt only when either
                            // of them changes.
                            ckRecipeTileModel.copy(image = ckRecipeTileModel.image.copy(aspectRatio = aspectRatio))
                        }
                        CkRecipeTile(
                            displayModel = tileModel,
                            modifier = tileModifier,
                            showQuickSave = true,
                            onRecipeTileClicked = sectionState.onTrackRecipeTileClick,
                            onQuickSaveToggled = sectionState.onTrackQuickSave
                        )
                    }
                )
            }
        },
        loadingState = {
            RecipeOfTheDayLoading(
                displayError = sectionState.recipeList is AsyncResult.Failure,
                enableSpecialEffects = sectionState.enableSpecialEffects,
                screenPadding = horizontalScreenPadding
            )
        }
    )
}

/**
 * Draws one placeholder tile: an image block and a body-height line below it, both the same width.
 */
@Composable
private fun LoadingRecipeItem(displayError: Boolean, enableSpecialEffects: Boolean, screenPadding: Dp) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val width = getRecipeOfTheDayTileWidth(screenPadding)
        // The aspect ratio is width over height, so the image height follows from the tile width.
        // For example, a 200dp-wide tile gets a 250dp block on phones (ratio 0.8) and a 112.5dp
        // block on tablets (ratio 16:9).
        val height: Modifier = Modifier.width(width).aspectRatio(if (isTablet()) 16f / 9f else 0.8f)
        CkLoadingItem(modifier = height, enableSpecialEffects = enableSpecialEffects, isFailure = displayError)
        Spacer(modifier = Modifier.height(Dimens.padding_12))
        CkLoadingItem(
            modifier = Modifier.width(width).height(Dimens.homeLoadingBodyHeight),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = displayError
        )
    }
}

@Composable
private fun RecipeOfTheDayLoading(displayError: Boolean, enableSpecialEffects: Boolean, screenPadding: Dp) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(24.dp))
        val modifier: Modifier = Modifier.ckLoadingItemHeader().padding(horizontal = screenPadding)
        // The header placeholder gets the same horizontal screen padding as the row below it, so
        // both start at the same edge.
        CkLoadingItem(modifier = modifier, enableSpecialEffects = enableSpecialEffects, isFailure = displayError)
        Spacer(modifier = Modifier.height(Dimens.padding_12))
        // Scrolling is disabled because the row only shows placeholders. The content padding
        // equals the screen padding, so the first placeholder lines up with the header.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = screenPadding),
            userScrollEnabled = false,
            horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding)
        ) {
            // Exactly three placeholders are drawn whatever the real list size, and all of them
            // share the same error and special-effects flags.
            items(3) {
                LoadingRecipeItem(displayError, enableSpecialEffects, screenPadding)
            }
        }
    }
}
