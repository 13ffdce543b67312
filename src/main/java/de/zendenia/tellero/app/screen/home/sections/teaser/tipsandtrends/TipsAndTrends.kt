/*
 * Renders the tips-and-trends teaser section by placing the shared Teaser composable in a Box with
 * the given horizontal margin. It hands over the state's async teaser list and special-effects
 * flag, and forwards the caller's click callback rather than the state's tracking callback.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.tipsandtrends

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import de.zendenia.tellero.app.model.teaser.Teaser as TeaserModel
import de.zendenia.tellero.app.screen.compose.composables.teaser.Teaser

@Composable
fun TipsAndTrends(
    sectionState: TipsAndTrendsSectionState,
    horizontalMargin: Dp,
    onTeaserClick: (TeaserModel, Int) -> Unit
) {
    Box(
        modifier = Modifier.padding(horizontal = horizontalMargin),
        contentAlignment = Alignment.TopStart
    ) {
        // Calls Teaser with only the list, the callback and the flag, without the two extra
        // arguments that the promo section passes.
        Teaser(
            asyncTeaserList = sectionState.teaserList, onTeaserClick, sectionState.enableSpecialEffects
        )
    }
}
