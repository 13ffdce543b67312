/*
 * Shows recipe tiles in horizontal rows that snap when flung, and a placeholder stripe to show
 * while they load. The two public sliders differ only in tile width and snap position. Both pass
 * these to one private implementation, which builds a LazyRow whose height can only grow. The
 * loading stripe stacks two header placeholders above a row of five placeholder tiles. These tiles
 * use the same width function as the regular slider, so the layout matches once real tiles replace
 * them.
 */
package de.zendenia.tellero.app.screen.compose.composables.lists

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.element.grid.getRecipeOfTheDayTileWidth
import de.tellero.foundation.dsy.element.grid.getRecipeTileWidth
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemHeader
import de.zendenia.tellero.app.screen.compose.composables.placeholder.ckLoadingItemSubHeader
import kotlinx.collections.immutable.ImmutableList

@Composable
fun HorizontalRecipeTileSlider(
    items: ImmutableList<RecipeTileDisplayModel>,
    screenPadding: Dp,
    state: LazyListState = rememberLazyListState(),
    recipeTile: @Composable (Modifier, RecipeTileDisplayModel) -> Unit,
) {
    // The width depends on the screen padding, so every tile in this row shares one width.
    val tileWidth = getRecipeTileWidth(screenPadding)
    // Returns the leading-edge offset that puts the item flush against the end of the space
    // between the paddings. For example, a 400 px layout, a 300 px item and 16 px on each side
    // give 400 - 300 - 32 = 68.
    val layout = object : SnapPosition {
        override fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int, itemIndex: Int, itemCount: Int) =
            layoutSize - itemSize - beforeContentPadding - afterContentPadding
    }
    HorizontalRecipeTileSliderImpl(items, state, tileWidth, screenPadding, layout, recipeTile)
}

/**
 * Shared body of both sliders; callers choose the tile width and where a fling comes to rest.
 */
@Composable
private fun HorizontalRecipeTileSliderImpl(
    items: ImmutableList<RecipeTileDisplayModel>,
    state: LazyListState,
    tileWidth: Dp,
    screenPadding: Dp,
    layout: SnapPosition,
    recipeTile: @Composable (Modifier, RecipeTileDisplayModel) -> Unit,
) {
    var height by rememberSaveable { mutableIntStateOf(0) } // largest measured height, so the row never shrinks
    // Both the size-change callback and the end of each size animation can only raise the stored
    // height, and heightIn turns it back into a minimum height. If the row measures 300 px and
    // later 250 px, it stays at 300 px. Because the value is saveable, it also survives
    // configuration changes.
    val modifier = Modifier
        .fillMaxWidth()
        .onSizeChanged {
            // A smaller measurement is ignored, so a row of shorter tiles never collapses the row.
            if (it.height > height) height = it.height
        }
        .animateContentSize(
            animationSpec = tween(250),
            finishedListener = { _, newSize -> if (newSize.height > height) height = newSize.height }
        )
        .heightIn(min = with(LocalDensity.current) { height.toDp() })
    // The provider is rebuilt only when a different LazyListState is passed in, so flings stay
    // tied to the list actually shown.
    val provider = remember(state) { SnapLayoutInfoProvider(state, layout) }
    // Makes flings come to rest with a tile at the chosen snap position instead of at an arbitrary
    // offset.
    val behavior = rememberSnapFlingBehavior(provider)
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = screenPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
        flingBehavior = behavior
    ) {
        // Items are keyed by id, so ids must be unique within the list; LazyRow rejects duplicate
        // keys. The keys also let items keep their place when the list changes.
        itemsIndexed(
            items = items,
            key = { _, displayModel ->
                displayModel.id
            }
        ) { _, displayModel ->
            recipeTile(
                Modifier.width(tileWidth),
                displayModel
            )
        }
    }
}

@Composable
fun HorizontalRecipeOfTheDayTileSlider(
    items: ImmutableList<RecipeTileDisplayModel>,
    screenPadding: Dp,
    state: LazyListState = rememberLazyListState(),
    recipeTile: @Composable (Modifier, RecipeTileDisplayModel) -> Unit,
) {
    val tileWidth = getRecipeOfTheDayTileWidth(screenPadding)
    // Recipe-of-the-day tiles come to rest centred in the row rather than at its end.
    val layout = SnapPosition.Center
    HorizontalRecipeTileSliderImpl(items, state, tileWidth, screenPadding, layout, recipeTile)
}

/**
 * Placeholder shown in place of a slider. isFailure and enableSpecialEffects are passed unchanged
 * to every CkLoadingItem.
 */
@Composable
fun HorizontalRecipeTileLoadingStripe(
    isFailure: Boolean,
    enableSpecialEffects: Boolean,
    screenPadding: Dp
) {
    Column {
        CkLoadingItem(
            Modifier.ckLoadingItemHeader()
                .padding(horizontal = screenPadding),
            enableSpecialEffects,
            isFailure,
        )
        Spacer(Modifier.height(Dimens.padding_12))

        CkLoadingItem(
            Modifier.ckLoadingItemSubHeader()
                .padding(horizontal = screenPadding),
            enableSpecialEffects,
            isFailure,
        )
        Spacer(Modifier.height(Dimens.padding_12))

        // Scrolling is disabled because the placeholders are not meant to be scrolled.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = screenPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            userScrollEnabled = false
        ) {
            // The count is fixed at five, whatever the number of real items will be.
            items(5) {
                LoadingRecipeItem(
                    isFailure,
                    enableSpecialEffects,
                    screenPadding,
                )
            }
        }
    }
}

@Composable
private fun LoadingRecipeItem(
    isFailure: Boolean,
    enableSpecialEffects: Boolean,
    screenPadding: Dp
) {
    Column {
        // Same width as a real tile in HorizontalRecipeTileSlider, so the placeholder matches its
        // layout.
        val recipeTileWidth = getRecipeTileWidth(screenPadding)
        CkLoadingItem(
            modifier = Modifier
                .width(recipeTileWidth)
                .aspectRatio(.8f),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure
        )
        Spacer(Modifier.height(Dimens.padding_12))
        CkLoadingItem(
            modifier = Modifier
                .width(recipeTileWidth)
                .height(Dimens.homeLoadingBodyHeight),
            enableSpecialEffects = enableSpecialEffects,
            isFailure = isFailure
        )
        // The larger bottom spacer leaves vertical room below the body placeholder.
        Spacer(Modifier.height(Dimens.size_56))
    }
}
