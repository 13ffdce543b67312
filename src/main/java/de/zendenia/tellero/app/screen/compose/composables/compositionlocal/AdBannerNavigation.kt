package de.zendenia.tellero.app.screen.compose.composables.compositionlocal

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.zendenia.tellero.app.model.tracking.Origin

/**
 * Navigation for ads.
 *
 * @property onAdBannerTextClick callback on click on text of ad banner
 */
data class AdBannerNavigation constructor(
    val onAdBannerTextClick: (origin: Origin) -> Unit = {
        FirebaseCrashlytics.getInstance().recordException(
            AdBannerNavigationNotInitializedException()
        )
    },
)

/**
 * Recorded to Crashlytics, never thrown, when the default onAdBannerTextClick runs, meaning no
 * AdBannerNavigationProvider was above the caller.
 */
private class AdBannerNavigationNotInitializedException :
    Exception("AdBanner navigation was not initialized correctly")
