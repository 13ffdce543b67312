/*
 * Defines the profile area's tracking actions as a sealed hierarchy of Redux actions. Each screen
 * gets a PI singleton, and most of them also carry AgfPI data: a pair of an asset id and a name
 * for whatever consumes AgfPI actions. Because they are data objects, the PI actions are
 * singletons. This lets ProfileTrackingMiddleware match them with plain equality branches.
 * SelectProfileItem is the only action that carries per-dispatch values, so it is a data class
 * rather than an object.
 */
package de.zendenia.tellero.app.redux.profile.tracking

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.redux.CkAction

sealed interface ProfileTracking : CkAction {
    sealed interface Home : ProfileTracking {
        data object PI : Home, AgfPI {
            override val agfData = AgfPI.Data("ckandroid_profil", "profile")
        }
    }

    sealed interface Settings : ProfileTracking {
        data object PI : Settings, AgfPI {
            override val agfData = AgfPI.Data("ckandroid_einstellungen", "settings")
        }
    }

    sealed interface Support : ProfileTracking {
        data object PI : Support, AgfPI {
            override val agfData = AgfPI.Data("ckandroid_feedback", "feedback")
        }
    }

    sealed interface RecentlyViewedRecipes : ProfileTracking {
        data object PI : RecentlyViewedRecipes, AgfPI {
            override val agfData = AgfPI.Data("ckandroid_letzterezepte", "recipe-recent")
        }
    }

    sealed interface SubscriptionManagement : ProfileTracking {
        data object PI : SubscriptionManagement, AgfPI {
            override val agfData = AgfPI.Data("ckandroid_aboverwalten", "manage-subscription")
        }
    }

    sealed interface TermsOfService : ProfileTracking {
        data object PI : TermsOfService, AgfPI {
            override val agfData = AgfPI.Data("ckandroid_agb", "terms-of-use")
        }
        /**
         * Shares PI's first value and differs only in its second, so only the name tells the two
         * apart. ProfileTrackingMiddleware has no branch for this object, so dispatching it sends
         * no CTS screen view.
         */
        data object UpdateAgfPi : TermsOfService, AgfPI {
            override val agfData = AgfPI.Data("ckandroid_agb", "terms-of-use-update")
        }

        companion object {
            @Deprecated("Don't touch here; fallback for UpdateAgfPi")
            const val AgbAgfAssetId = "ckandroid_agb"
        }
    }

    sealed interface PrivacyPolicy : ProfileTracking {
        data object PI : PrivacyPolicy, AgfPI {
            override val agfData = AgfPI.Data("ckandroid_datenschutz", "data-privacy")
        }
    }

    sealed interface OpenSourceLicences : ProfileTracking {
        /**
         * This is the only PI here that does not implement AgfPI, so it has no agfData.
         * ProfileTrackingMiddleware still sends a CTS screen view for it.
         */
        data object PI : OpenSourceLicences
    }

    sealed interface Imprint : ProfileTracking {
        data object PI : Imprint, AgfPI {
            override val agfData = AgfPI.Data("ckandroid_impressum", "imprint")
        }
    }

    /**
     * Track that the user clicked on any of the profile action elements
     *
     * @param itemName Title of the clicked element, ex: Settings
     * @param index order of the element
     */
    data class SelectProfileItem(
        val itemName: String,
        val index: Int
    ) : ProfileTracking
}
