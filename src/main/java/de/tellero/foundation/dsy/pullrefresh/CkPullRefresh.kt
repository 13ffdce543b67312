/*
 * Wraps caller content in a full-width box that turns a downward pull into an onRefresh call and
 * shows a refresh indicator over it. The caller owns the refreshing flag and must clear it to hide
 * the indicator.
 */
package de.tellero.foundation.dsy.pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.res.interactionInactive

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CkPullRefresh(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // Shared by the pullRefresh modifier and the indicator, so the drag progress from the gesture
    // moves the indicator.
    val state = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = onRefresh
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .pullRefresh(
                state = state,
                enabled = enabled
            ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
        // Emitted after content so it draws on top of the content rather than underneath.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = MaterialTheme.colors.interactionInactive,
            scale = true
        )
    }
}
