/*
 * Groups the page-impression actions for the profile screens. Each of the nine nested sealed
 * interfaces names one screen and holds a single data object PI. ProfileTrackingMiddlewareNew maps
 * each PI to that screen's screenView event.
 */
package de.zendenia.tellero.app.redux.profile

import de.tellero.foundation.redux.CkAction

/**
 * A new screen also needs a branch in ProfileTrackingMiddlewareNew. Its when has no else and is
 * not exhaustive, so an unmatched PI would pass through untracked.
 */
sealed interface ProfileTracking : CkAction {
    sealed interface OpenSourceLicences : ProfileTracking {
        data object PI : OpenSourceLicences
    }

    sealed interface Imprint : ProfileTracking {
        data object PI : Imprint
    }

    sealed interface Home : ProfileTracking {
        data object PI : Home
    }

    sealed interface RecentlyViewedRecipes : ProfileTracking {
        data object PI : RecentlyViewedRecipes
    }

    sealed interface SubscriptionManagement : ProfileTracking {
        data object PI : SubscriptionManagement
    }

    sealed interface Settings : ProfileTracking {
        data object PI : Settings
    }

    sealed interface Support : ProfileTracking {
        data object PI : Support
    }

    sealed interface PrivacyPolicy : ProfileTracking {
        data object PI : PrivacyPolicy
    }

    sealed interface TermsOfService : ProfileTracking {
        data object PI : TermsOfService
    }
}
