@file:JvmName("AdBannerNavigationKt")

package de.zendenia.tellero.app.screen.compose.composables.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import de.zendenia.tellero.app.model.tracking.Origin

/**
 * Without a provider above, clicks only record an exception.
 */
val LocalAdBannerNavigation = compositionLocalOf { AdBannerNavigation() }

/**
 * Provides [AdBannerNavigation] to the composable hierarchy.
 *
 * @param onAdBannerTextClick callback on click on text of ad banner
 * @param content content which will be displayed
 */
@Composable
fun AdBannerNavigationProvider(
    onAdBannerTextClick: (origin: Origin) -> Unit,
    content: @Composable () -> Unit,
) {

    CompositionLocalProvider(
        LocalAdBannerNavigation provides remember {
            // The remember has no key, so the callback from first composition is kept and later
            // lambdas passed here are not used.
            AdBannerNavigation(onAdBannerTextClick = onAdBannerTextClick)
        },
        content = content,
    )
}
