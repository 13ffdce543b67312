package de.tellero.component.ad.ada.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember

/**
 * Default object that records an exception if any AdBanner clicks are being accessed without the [AdBannerNavigationProvider] above in the compose hierarchy.
 */
val LocalAdBannerNavigation: ProvidableCompositionLocal<AdBannerNavigation> = compositionLocalOf { AdBannerNavigation() }

@Composable
fun AdBannerNavigationProvider(
    onAdBannerTextClick: (String) -> Unit,
    content: @Composable () -> Unit,
) {
    // remember has no keys, so it keeps the first onAdBannerTextClick for this composition. A
    // different lambda passed on a later recomposition is not used.
    val adBannerNavigation = remember { AdBannerNavigation(onAdBannerTextClick) }
    CompositionLocalProvider(
        LocalAdBannerNavigation provides adBannerNavigation,
        content = content,
    )
}
