package de.zendenia.tellero.app.screen.compose.composables.lists

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.Dimens

import kotlinx.collections.immutable.ImmutableList

/**
 * Make sure, that the items of the slider have the same size. This includes, that text items
 * should have at least two lines of text. If a text is short, make sure, to let an extra line
 * as a "filler". This makes sure, that the items have all the same height.
 */
@Composable
fun <T> HorizontalSnappingSlider(
    items: ImmutableList<T>,
    horizontalPadding: Dp,
    state: LazyListState = rememberLazyListState(),
    layout: SnapPosition = SnapPosition.Center,
    key: ((index: Int, item: T) -> Any)? = null,
    contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) {
    // Remembered per state so the snap provider is not rebuilt on every recomposition. Flings
    // settle on an item aligned as given by layout, centered by default.
    val flingBehaviour = rememberSnapFlingBehavior(remember(state) {
        SnapLayoutInfoProvider(state, layout)
    })
    // Largest height seen so far; the row never shrinks below it
    var height: Int by rememberSaveable { mutableIntStateOf(0) }

    // Because onSizeChanged sits outside heightIn, it sees the size after the minimum height is
    // applied. The stored height can therefore only rise.
    LazyRow(
        modifier = Modifier.fillMaxWidth()
            .onSizeChanged { size ->
                if (size.height > height)
                    // Only raise the height, never lower it, so scrolling to shorter items does
                    // not make the row jump.
                    height = size.height
            }
            .animateContentSize(tween(250), { _, finalSize ->
                if (finalSize.height > height)
                    // Also record the size at the end of the 250 ms animation.
                    height = finalSize.height
            })
            .heightIn(min = with(LocalDensity.current) { height.toDp() }),
        state = state,
        horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
        flingBehavior = flingBehaviour,
        contentPadding = PaddingValues(horizontal = horizontalPadding)
    ) {
        // With a null key, items are keyed by their position.
        itemsIndexed(items, key, contentType, itemContent)
    }
}
