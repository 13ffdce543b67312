/*
 * Holds two composable lambdas that are built once and shared. lambda2 draws a top app bar that is
 * padded for the status bar, uses the theme's surface colour and the raised elevation, and passes
 * lambda1 as its row content so the bar shows the logo.
 */
package de.zendenia.tellero.app.screen.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

object ComposableSingletonsHomeScreenKt {

    // Top app bar content: the logo, centered vertically and filling the remaining width
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null contentDescription makes accessibility services treat the logo as
            // decorative.
            Image(
                painter = painterResource(R.drawable.ck_logo_quer),
                contentDescription = null,
                modifier = Modifier.weight(1f),
            )
        }
    }

    /**
     * Using WindowInsets.statusBars keeps the bar's content below the system status bar.
     */
    internal val lambda2: @Composable () -> Unit = {
        TopAppBar(
            windowInsets = WindowInsets.statusBars,
            backgroundColor = MaterialTheme.colors.surface,
            elevation = Dimens.raisedElevation,
            content = lambda1,
        )
    }
}
