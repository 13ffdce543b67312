package de.tellero.component.ad.ada.ui.navigation

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/**
 * Provides navigation for when an ad banner text is clicked.
 *
 * By default, this does not trigger a crash but records a non-fatal exception. The navigation must always be properly initialized using the [AdBannerNavigationProvider].
 */
data class AdBannerNavigation(
    val onAdBannerTextClick: (String) -> Unit = {
        Firebase.crashlytics.recordException(AdBannerNavigationNotInitializedException())
    },
)
