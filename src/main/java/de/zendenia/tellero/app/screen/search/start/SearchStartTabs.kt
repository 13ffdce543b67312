/*
 * Draws the search start tab row, with an optional coach mark above it that expands in and fades
 * in whenever any tab has a tooltip, and collapses and fades out when none does. Each tab item
 * reports its horizontal position through ckCoachMarkArrowXOffset. Only tabs with a tooltip write
 * that position into tooltipArrowOffset, and the coach mark reads it as its arrow offset, so the
 * arrow lines up with that tab. Tab clicks go out as indices through onTabSelected, and closing
 * the coach mark calls onCloseTooltip.
 */
package de.zendenia.tellero.app.screen.search.start

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.plusCoachMarkBackground
import de.tellero.foundation.dsy.res.textPlus
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.elements.CkCoachMark
import de.zendenia.tellero.app.screen.compose.composables.elements.ckCoachMarkArrowXOffset
import de.zendenia.tellero.app.screen.compose.composables.tabs.CkTabItem
import de.zendenia.tellero.app.screen.compose.composables.tabs.CkTabs
import kotlinx.collections.immutable.ImmutableList

@Suppress("LongMethod")
@Composable
fun SearchStartTabs(
    selectedTabIndex: Int,
    tabs: ImmutableList<SearchStartTab>,
    onTabSelected: (index: Int) -> Unit,
    onCloseTooltip: () -> Unit,
) {
    // spacedBy puts the same gap between the coach mark, the tabs and the bottom spacer, and the
    // gap disappears along with the coach mark while it is hidden.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
    ) {
        // Worked out again on every recomposition from the current list, so clearing hasTooltip on
        // the last tab that has it starts the exit animation.
        val hasTooltip: Boolean = tabs.any { it.hasTooltip }
        // Starts at 0.dp, so the arrow sits at the start until a tooltip tab has been laid out and
        // reported its offset. If more than one tab has hasTooltip, the last one to report wins.
        var tooltipArrowOffset: Dp by remember { mutableStateOf(0.dp) }

        // Enter and exit both run for 250 ms and are anchored to the top edge, so the bubble
        // unrolls downward toward the tabs and rolls back up.
        AnimatedVisibility(
            visible = hasTooltip,
            enter = expandVertically(
                animationSpec = tween(durationMillis = 250),
                expandFrom = Alignment.Top,
            ) + fadeIn(
                animationSpec = tween(durationMillis = 250),
                initialAlpha = 0f,
            ),
            exit = shrinkVertically(
                animationSpec = tween(durationMillis = 250),
                shrinkTowards = Alignment.Top,
            ) + fadeOut(
                animationSpec = tween(durationMillis = 250),
                targetAlpha = 0f,
            ),
        ) {
            // The y offset pushes the bubble down by Dimens.size_8, bringing its arrow closer to
            // the tab row beneath it.
            CkCoachMark(
                text = stringResource(id = R.string.ingredients_search_info_bubble_text),
                modifier = Modifier
                    .padding(horizontal = Dimens.padding_Grid)
                    .offset(y = Dimens.size_8),
                backgroundColor = MaterialTheme.colors.plusCoachMarkBackground,
                textColor = MaterialTheme.colors.textPlus,
                arrowOffset = tooltipArrowOffset,
                onClose = onCloseTooltip,
            )
        }

        CkTabs(selectedTabIndex = selectedTabIndex) {
            tabs.forEachIndexed { index, tab ->
                val contentDescriptionText = stringResource(tab.contentDescription)
                // widthIn keeps each tab at least Dimens.size_48 wide, however short its label.
                val tabItemModifier = Modifier
                    .widthIn(min = Dimens.size_48)
                    .ckCoachMarkArrowXOffset(
                        remember(tab) {
                            {
                                // Tabs without a tooltip ignore their position, so they never move
                                // the arrow.
                                if (tab.hasTooltip) {
                                    tooltipArrowOffset = it
                                }
                            }
                        }
                    )
                    .clearAndSetSemantics(
                        remember(index, selectedTabIndex, contentDescriptionText) {
                            {
                                // Only the tab whose index matches selectedTabIndex gets a state
                                // description. The others only get their content description.
                                if (index == selectedTabIndex) {
                                    // Announce the selected tab as active.
                                    stateDescription = "Aktiv"
                                }
                                // clearAndSetSemantics discards the child semantics, so screen
                                // readers hear this description instead of the visible label.
                                contentDescription = contentDescriptionText
                            }
                        }
                    )

                // The click lambda is remembered per onTabSelected and index, so it is not
                // recreated on every recomposition.
                CkTabItem(
                    text = stringResource(tab.label),
                    selected = selectedTabIndex == index,
                    onClick = remember(onTabSelected, index) {
                        { onTabSelected(index) }
                    },
                    modifier = tabItemModifier,
                )
            }
        }

        // Adds Dimens.size_6 below the tabs on top of the column spacing.
        Spacer(modifier = Modifier.height(Dimens.size_6))
    }
}

@PreviewScreenSizes
@Composable
private fun SearchStartTabsPreview() {
    AppTheme {

    }
}
