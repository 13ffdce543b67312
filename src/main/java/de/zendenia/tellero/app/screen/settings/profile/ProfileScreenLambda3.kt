package de.zendenia.tellero.app.screen.settings.profile

import androidx.compose.runtime.Composable

@Suppress("FunctionNaming")
internal val ProfileScreenLambda3 =
    @Composable {
        // Uses a fixed sample name, with an empty user id.
        LoggedInBox("StarKoch123", "")
    }
