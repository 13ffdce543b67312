/*
 * Composable lambda rendering NotLoggedInBox with a login callback that does nothing.
 */
package de.zendenia.tellero.app.screen.settings.profile

import androidx.compose.runtime.Composable

@Suppress("FunctionNaming")
internal val ProfileScreenLambda2 = @Composable {
    NotLoggedInBox(onLogin = { })
}
