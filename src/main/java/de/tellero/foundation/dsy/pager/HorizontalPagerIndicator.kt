/*
 * Draws page dots for a pager as two layers in one Box: a row of inactive dots and a single active
 * dot on top of it. The active dot's offset is computed from the pager state at placement time, so
 * it follows a swipe continuously.
 */
package de.tellero.foundation.dsy.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * One dot per page in [inactiveColor]; a dot in [activeColor] slides along with the pager, so while
 * swiping it sits between the two pages.
 */
@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = indicatorWidth,
    indicatorShape: Shape = CircleShape,
) {
    // CenterStart puts the active dot over the first inactive dot before any offset is applied.
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
            // A page count of zero draws no inactive dots.
            repeat(pageCount) {
                Box(Modifier.size(indicatorWidth, indicatorHeight).background(inactiveColor, indicatorShape))
            }
        }
        // With no pages, coerceIn would get an upper bound of -1, below its lower bound of 0, and
        // throw. That is why the active dot is skipped in that case.
        if (pageCount > 0) {
            Box(
                Modifier
                    .offset {
                        // The position is the current page plus the scroll fraction, clamped to
                        // the range of dots. For example, page 1 halfway towards page 2 gives 1.5.
                        val position = (pagerState.currentPage + pagerState.currentPageOffsetFraction)
                            .coerceIn(0f, (pageCount - 1).toFloat())
                        // Each page step moves the dot by one dot width plus one spacing. With the
                        // 8dp defaults, position 1.5 gives 24dp, which is converted to pixels.
                        IntOffset(((indicatorWidth + spacing).toPx() * position).toInt(), 0)
                    }
                    .size(indicatorWidth, indicatorHeight)
                    .background(activeColor, indicatorShape)
            )
        }
    }
}
