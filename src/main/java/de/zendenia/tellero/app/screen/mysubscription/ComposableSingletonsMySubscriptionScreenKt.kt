/*
 * Holds one shared composable lambda for the subscription screen's failure case. It is an
 * extension on AnimatedVisibilityScope, so it can only run as the content of an
 * animated-visibility block.
 */
package de.zendenia.tellero.app.screen.mysubscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.zendenia.R

@Suppress("PrivatePropertyName", "FunctionName")
internal object ComposableSingletonsMySubscriptionScreenKt {
    /**
     * Fills all available space with the server-error title and description from string resources.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        CkErrorState(
            text = stringResource(id = R.string.error_server_error_title),
            modifier = Modifier.fillMaxSize(),
            subtext = stringResource(id = R.string.error_server_error_description)
        )
    }
}
