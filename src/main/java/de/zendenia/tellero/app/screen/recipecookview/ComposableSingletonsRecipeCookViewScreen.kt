/*
 * Holds two composable lambdas that draw loading placeholders for the recipe cook view. The
 * landscape lambda runs in a BoxWithConstraintsScope and branches on Dimens.showTabletLayout().
 * When that is true, it shows the content placeholder beside a second loading item. Otherwise it
 * shows only a full-width content placeholder. The other lambda shows CookViewLoading inside a Box
 * with grid horizontal and default vertical padding.
 */
package de.zendenia.tellero.app.screen.recipecookview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem

/**
 * Compose content lambdas for the loading states of the recipe cook view screen.
 */
internal val `RecipeCookVieScreen-Landscape-Loading-content`: @Composable BoxWithConstraintsScope.() -> Unit = {
    if (with(Dimens) { showTabletLayout() }) {
        // Tablet: content placeholder next to a second loading item
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            verticalAlignment = Alignment.Top,
        ) {
            // Equal weights give each child half of the row width left after the defaultPadding
            // gap. The second item also stretches to the row height.
            CookViewLoadingContent(modifier = Modifier.weight(1f))
            CkLoadingItem(modifier = Modifier.weight(1f).fillMaxHeight())
        }
    } else {
        // Mobile: Show only content placeholder
        CookViewLoadingContent(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Typed for AnimatedVisibilityScope so it can serve as animated content, but the body uses nothing
 * from that scope.
 */
internal val `RecipeCookVieScreen-Loading-content`: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier.padding(horizontal = Dimens.padding_Grid, vertical = Dimens.defaultPadding),
    ) {
        CookViewLoading()
    }
}
