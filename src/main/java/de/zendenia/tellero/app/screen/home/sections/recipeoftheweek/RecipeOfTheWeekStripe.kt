/*
 * Renders the home screen's recipe-of-the-week section, switching between a slider of real recipe
 * tiles and a skeleton placeholder. RecipeOfTheWeekStripe gives both branches to CKSkeleton and
 * picks which one is visible from the AsyncResult in sectionState.recipes. A success result
 * renders RecipeOfTheWeek, and any other result renders LoadingStripe. LoadingStripe draws a
 * header placeholder above a row of LoadingRecipeItem blocks that cannot be scrolled. Each block's
 * width comes from getRecipeTileWidth using the same horizontal screen padding. The click and
 * quick-save tracking callbacks pass unchanged from the state to every CkRecipeTile.
 */
package de.zendenia.tellero.app.screen.home.sections.recipeoftheweek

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.element.grid.getRecipeTileWidth
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.composables.lists.HorizontalRecipeTileSlider
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemHeader

import kotlinx.collections.immutable.ImmutableList

@Composable
fun RecipeOfTheWeekStripe(
    sectionState: RecipeOfTheWeekSectionState,
    horizontalScreenPadding: Dp
) {
    // The two visibility flags are exact complements, so one branch is visible at a time. A
    // Failure result shows the loading stripe with isFailure set to true rather than showing an
    // empty section.
    CKSkeleton(
        successState = {
            sectionState.recipes.result?.let {
                RecipeOfTheWeek(
                    title = stringResource(id = sectionState.titleRes),
                    list = it,
                    horizontalPadding = horizontalScreenPadding,
                    onTrackRecipeTileClick = sectionState.onTrackRecipeTileClick,
                    onTrackQuickSave = sectionState.onTrackQuickSave
                )
            }
        },
        loadingState = {
            LoadingStripe(
                isFailure = sectionState.recipes is AsyncResult.Failure,
                enableSpecialEffects = sectionState.enableSpecialEffects,
                screenPadding = horizontalScreenPadding
            )
        },
        successVisible = sectionState.recipes is AsyncResult.Success,
        loadingVisible = sectionState.recipes !is AsyncResult.Success
    )


}

@Composable
private fun RecipeOfTheWeek(
    title: String,
    list: ImmutableList<RecipeTileDisplayModel>,
    horizontalPadding: Dp,
    onTrackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    onTrackQuickSave: (String, Boolean, Boolean) -> Unit
){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The header uses the same horizontal inset as the slider's screenPadding, so the title
        // lines up with the row's content padding.
        ContentHeader(
            title = title,
            modifier = Modifier.padding(
                horizontal = horizontalPadding,
                vertical = 0.dp,
            )
        )

        Spacer(modifier = Modifier.height(Dimens.padding_10))

        // The slider supplies an itemModifier for each item. Passing it to CkRecipeTile lets the
        // slider control each tile's size and placement. Quick save is always shown here.
        HorizontalRecipeTileSlider(
            items = list,
            screenPadding = horizontalPadding
        ){ itemModifier, item ->
            CkRecipeTile(
                displayModel = item,
                modifier = itemModifier,
                showQuickSave = true,
                onRecipeTileClicked = onTrackRecipeTileClick,
                onQuickSaveToggled = onTrackQuickSave
            )
        }
    }
}

@Composable
private fun LoadingRecipeItem(
    isFailure: Boolean,
    enableSpecialEffects: Boolean,
    horizontalPadding: Dp
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The placeholder width is derived from the screen padding passed in, so changing that
        // padding resizes every loading block.
        val recipeTileWidth = getRecipeTileWidth(horizontalPadding = horizontalPadding)

        // aspectRatio(0.8f) makes the height equal to the width divided by 0.8. For example, a
        // 160dp wide block becomes 200dp tall.
        val loadingModifier = Modifier
            .width(recipeTileWidth)
            .aspectRatio(0.8f)

        CkLoadingItem(
            modifier = loadingModifier,
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure
        )

        Spacer(modifier = Modifier.height(Dimens.padding_12))

        // This second block sits below the image placeholder and stands in for the tile's text
        // area. It has a fixed height, unlike the ratio-based image block above it.
        CkLoadingItem(
            modifier = Modifier
                .width(recipeTileWidth)
                .height(Dimens.homeLoadingBodyHeight),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure
        )
    }
}

@Composable
private fun LoadingStripe(isFailure: Boolean, enableSpecialEffects: Boolean, screenPadding: Dp){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The header placeholder is inset by the same screen padding as the loaded ContentHeader,
        // so the layout does not jump when the content arrives.
        CkLoadingItem(
            modifier = Modifier
                .ckLoadingItemHeader()
                .padding(
                    horizontal = screenPadding,
                    vertical = 0.dp
                ),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure
        )

        Spacer(modifier = Modifier.height(Dimens.padding_12))

        val listPadding = PaddingValues(
            horizontal = screenPadding,
            vertical = 0.dp
        )

        // userScrollEnabled = false keeps the placeholder row still. The contentPadding insets the
        // first and last items while the row itself still fills the full width.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = listPadding,
            horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            userScrollEnabled = false
        ) {
            // There is always a fixed count of five placeholders, whatever the screen width.
            // LazyRow only composes the ones that fit in view.
            items(count = 5) {
                LoadingRecipeItem(
                    isFailure = isFailure,
                    enableSpecialEffects = enableSpecialEffects,
                    horizontalPadding = screenPadding
                )
            }
        }
    }
}
