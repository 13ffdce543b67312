/*
 * Shows a dimmed full-screen hint, with a swipe icon above centered text, over a pager, and nudges
 * that pager while the hint is visible. On first composition the overlay runs the nudge twice,
 * with a one-second pause between them. Each nudge scrolls to the given page with a 0.3 page
 * offset and then back to offset 0. The pager state belongs to the caller, so these scrolls move
 * the real pager, and a tap anywhere on the overlay calls onClick.
 */
package de.tellero.feature.recipedetail.shortvideo.composables

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.tellero.feature.recipedetail.R
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.spacings.CkDynamicSpacer
import kotlinx.coroutines.delay

@Composable
fun ShortVideoTutorialOverlay(
    pagerState: PagerState,
    pageIndex: Int,
    onClick: () -> Unit
) {
    // Keyed on Unit, this runs once while the overlay stays composed and is cancelled when it
    // leaves composition; the whole sequence takes about 3250 + 1000 + 3250 = 7500 ms.
    LaunchedEffect(Unit) {
        animateTutorial(pagerState, pageIndex)
        delay(1000)
        animateTutorial(pagerState, pageIndex)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onClick)
            .background(Color.Black.copy(alpha = .6f))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // With a null content description, accessibility services announce only the text below.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_short_video_swipe),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        CkDynamicSpacer.XXL()
        Text(
            text = stringResource(R.string.video_feed_tutorial_description),
            style = CkTextStyle.H2.Sans.style,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Waits 1000 ms through the tween's delayMillis, slides over 1000 ms to the page shifted by 0.3 of
 * its size, holds 250 ms, then eases back to offset 0 over 1000 ms, about 3250 ms per call.
 */
private suspend fun animateTutorial(pagerState: PagerState, pageIndex: Int) {
    pagerState.animateScrollToPage(
        page = pageIndex,
        pageOffsetFraction = .3f,
        animationSpec = tween(
            durationMillis = 1000,
            delayMillis = 1000
        )
    )
    delay(250)
    pagerState.animateScrollToPage(
        page = pageIndex,
        pageOffsetFraction = 0f,
        animationSpec = tween(durationMillis = 1000)
    )
}
