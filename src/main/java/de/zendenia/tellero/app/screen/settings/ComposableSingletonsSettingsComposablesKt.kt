/*
 * Keeps two composable lambdas as fields of a singleton object, so each lambda is built once and
 * then reused. One draws a logo image at a fixed height; the other lays out a scrolling column of
 * three settings tiles.
 */
package de.zendenia.tellero.app.screen.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.Dimens

/**
 * Both fields are internal, so only code in this module can reference them.
 */
object `ComposableSingletons$SettingsComposablesKt` {

    // Logo with the plus badge, padded at its end
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.logo_plus_badge),
            null,
            Modifier
                .height(
                    Dimens.size_16
                )
                .padding(
                    end = Dimens.padding_16
                ),
            contentScale = ContentScale.FillHeight
        )
    }

    // Scrollable column of settings tiles with no-op click handlers
    internal val lambda_2: @Composable () -> Unit = {
        Column(
            Modifier.verticalScroll(
                rememberScrollState()
            )
        ) {
            // The tiles stack top to bottom in call order, and rememberScrollState keeps the
            // scroll offset across recompositions.
            CkSettingsTile(
                "Meine Einstellungen",
                { }
            )
            CkSettingsTile(
                "Zuletzt angesehene Rezepte",
                { }
            )
            CkSettingsTile(
                "Zur Newsletter Übersicht",
                { }
            )
        }
    }

}
