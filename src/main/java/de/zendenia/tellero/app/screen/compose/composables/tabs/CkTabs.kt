/*
 * Draws a horizontal row of text tabs with an animated underline below the selected one. CkTabs
 * measures the caller's tab content, lays the tabs out left to right with a fixed gap, and
 * reserves extra height at the bottom for the underline. From the measured widths it builds one
 * position per tab. Only then does it compose the indicator, whose modifier animates its offset
 * and width toward the selected tab. CkTabItem supplies a selectable tab whose text colour
 * animates between pressed, selected and default states.
 */
package de.zendenia.tellero.app.screen.compose.composables.tabs

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionActive
import de.tellero.foundation.dsy.res.interactionPressed
import kotlinx.collections.immutable.toImmutableList

/**
 * Extra height added below the tallest tab so the underline has room; it equals the indicator's
 * own height.
 */
private val DividerHeight = Dimens.size_2

@Composable
fun CkTabs(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit
) {
    // selectableGroup marks the row as one group of selectable items for accessibility services.
    SubcomposeLayout(
        modifier
            .selectableGroup()
    ) { constraints ->
        val tabMeasurables = subcompose(CkTabSlots.Tabs, tabs)
        // Each tab is measured with the full incoming constraints, so tabs are not shrunk to share
        // the row width.
        val tabPlaceables = tabMeasurables.map { it.measure(constraints) }
        val spacerPx = Dimens.padding_16.toPx().toInt()
        // Tabs are placed side by side with a padding_16 gap between them
        val tabPositions = tabPlaceables.indices.map { i ->
            var left = 0
            // Sums the pixel widths of all earlier tabs; with widths 100, 80 and 120 px this gives
            // 0, 100 and 180.
            tabPlaceables.subList(0, i).forEach { left += it.width }
            // One padding_16 gap is added, in Dp, for each earlier tab, so tab i sits after i
            // gaps.
            CkTabPosition(
                left = left.toDp() + Dimens.padding_16 * i,
                width = tabPlaceables[i].width.toDp()
            )
        }.toImmutableList()

        // Gaps sit only between tabs, hence size - 1; widths 100, 80 and 120 px with a 40 px gap
        // give 300 + 80 = 380.
        val contentWidth = tabPlaceables.sumOf { it.width } + (tabPlaceables.size - 1) * spacerPx
        // Height is the tallest tab plus DividerHeight; with no tabs it falls back to 0.
        val contentHeight = tabPlaceables.maxByOrNull { it.height }
            ?.let { it.height + DividerHeight.toPx().toInt() }
            ?: 0
        layout(contentWidth, contentHeight) {
            // Places tabs by advancing width plus gap, giving 0, 140 and 260 in the example above,
            // matching tabPositions.
            var left = 0
            tabPlaceables.forEach { tabPlaceable ->
                tabPlaceable.placeRelative(left, 0)
                left += tabPlaceable.width + spacerPx
            }
            // Subcomposed inside the placement block, after tabPositions exist; selectedTabIndex
            // must index an emitted tab or the lookup throws.
            val indicatorMeasurables = subcompose(CkTabSlots.Indicator) {
                CkTabIndicator(Modifier.ckTabIndicatorOffset(tabPositions[selectedTabIndex]))
            }
            // Measured to the whole row's fixed size at 0,0, so ckTabIndicatorOffset can pin it
            // bottom-left and shift it over the tab.
            indicatorMeasurables.forEach {
                it
                    .measure(Constraints.fixed(contentWidth, contentHeight))
                    .placeRelative(0, 0)
            }
        }
    }
}

@Composable
fun CkTabItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so one source survives recomposition and feeds both selectable and the pressed
    // state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // With indication null, no default press visual is drawn; the animated text colour below is
    // the only feedback.
    val tabModifier = modifier.selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = null,
        role = Role.Tab,
        onClick = onClick
    )

    Text(
        text = text,
        modifier = tabModifier,
        color = animateColorAsState(
            targetValue = when {
                // Pressed is checked before selected, so a held selected tab shows the pressed
                // colour.
                isPressed -> MaterialTheme.colors.interactionPressed
                selected -> MaterialTheme.colors.interactionActive
                else -> MaterialTheme.colors.onBackground
            },
            animationSpec = tween(250),
            label = "tab_color"
        ).value,
        style = MaterialTheme.typography.button
    )
}

@Composable
private fun CkTabIndicator(modifier: Modifier = Modifier) {
    // The caller's modifier runs first, so its width() fixes the size and fillMaxWidth fills only
    // that width.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.size_2)
            .background(MaterialTheme.colors.primary)
    )
}

/**
 * composed gives each use site its own animation state across recompositions.
 */
private fun Modifier.ckTabIndicatorOffset(position: CkTabPosition) = composed {
    // One shared 250 ms tween keeps the slide and the resize in step.
    val animationSpec: TweenSpec<Dp> = tween(250)
    val width by animateDpAsState(
        targetValue = position.width,
        animationSpec = animationSpec,
        label = "width"
    )
    val indicatorOffset by animateDpAsState(
        targetValue = position.left,
        animationSpec = animationSpec,
        label = "indicatorOffset"
    )
    // wrapContentSize lets the bar keep its own size at the bottom-left of the full-row measure;
    // offset then moves it to the tab.
    wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(width)
}

@Composable
private fun CkTabsPreview() {
    AppTheme {
        // The underline follows the constant 0 passed here, while item colours follow the
        // remembered local index.
        CkTabs(selectedTabIndex = 0, tabs = {
            var selectedTabIndex by remember { mutableStateOf(0) }
            CkTabItem(text = "Tab Item 1", selected = selectedTabIndex == 0, onClick = { selectedTabIndex = 0 })
            CkTabItem(text = "Tab Item 3", selected = selectedTabIndex == 1, onClick = { selectedTabIndex = 1 })
            CkTabItem(text = "Tab Item 2", selected = selectedTabIndex == 2, onClick = { selectedTabIndex = 2 })
            CkTabItem(text = "Tab Item 4", selected = selectedTabIndex == 3, onClick = { selectedTabIndex = 3 })
        })
    }
}
