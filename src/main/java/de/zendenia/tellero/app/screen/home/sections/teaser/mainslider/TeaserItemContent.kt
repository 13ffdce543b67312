/*
 * Draws one label in a row of teaser tabs: the teaser's short title in uppercase, underlined and
 * tinted with the primary color when its index is the pager's current page. Tapping the label
 * animates the pager to that page in the supplied coroutine scope. Because the label and the pager
 * share the same PagerState, the highlight follows both swipes and taps.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.zendenia.tellero.app.model.teaser.Teaser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TeaserItemContent(
    private val items: List<Teaser>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be valid for items, so the lazy list's item count has to match this list.
        val teaser = items[index]
        // Reading currentPage during composition makes the label recompose whenever the page
        // changes.
        val currentPage = pagerState.currentPage
        val isSelected = currentPage == index

        val onSelectPage = Modifier.noRippleClickable {
            // A coroutine is needed because animateScrollToPage suspends until the scroll
            // animation finishes.
            coroutineScope.launch {
                pagerState.animateScrollToPage(index)
            }
        }

        val textStyle = when {
            isSelected -> MaterialTheme.typography.caption.copy(
                textDecoration = TextDecoration.Underline
            )
            else -> MaterialTheme.typography.caption
        }

        Text(
            text = teaser.shortTitle.uppercase(),
            modifier = onSelectPage,
            color = if (isSelected) MaterialTheme.colors.primary else Color.Unspecified,
            style = textStyle,
            textAlign = TextAlign.Center,
        )
    }
}
