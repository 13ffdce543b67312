/*
 * Redux middleware that acts on tracking actions and then passes every action on unchanged. When a
 * remote config update that is not marked as default arrives and the state says AGF tracking is
 * enabled, it dispatches AgfInit. The three FirebaseAnalyticsTracking actions are sent to the
 * injected tracker. After each action it pushes a fresh set of user properties built from the
 * store state.
 */
package de.zendenia.tellero.app.redux.tracking

import com.google.firebase.analytics.FirebaseAnalytics
import de.tellero.component.analytics.agf.redux.AgfInit
import de.tellero.cts.generated.UserProperties
import de.tellero.cts.generated.UserProperties.UserPropertyLoginStatus
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.tellero.foundation.util.collection.takeIfNotEmpty
import de.zendenia.tellero.app.model.user.mapToTrackingUserProperty
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigStateUpdated
import de.zendenia.tellero.app.redux.remoteconfig.selectIsAgfTrackingEnabled
import de.zendenia.tellero.app.redux.settings.selectIsNotifyRecipeOfTheDay
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserValue
import de.zendenia.tellero.app.util.extensions.getHashedUserId
import org.obratra.TypedStore
import org.obratra.middleware

class AppTrackingMiddleware(private val firebaseTracker: CkAnalyticsTracker) {

    val all = middleware<AppState>{ store, next, action ->
        when (action) {
            is RemoteConfigStateUpdated -> {
                // This check reads store.state before next(action) runs, so it sees the state as
                // it was before this action went down the chain.
                if (!action.isDefault && store.state.selectIsAgfTrackingEnabled()) {
                    store.dispatch(AgfInit)
                }

            }

            is FirebaseAnalyticsTracking.Enable -> enableFirebaseAnalytics()
            is FirebaseAnalyticsTracking.Disable -> disableFirebaseAnalytics()
            is FirebaseAnalyticsTracking.UpdateConsent -> updateFirebaseConsent(action)
            else -> {}
        }

        // Every action is forwarded, including the tracking ones handled above, so later
        // middleware and reducers still receive them.
        next(action)

        // This runs after every action of any type, so user properties are sent again on each
        // dispatch.
        setUserProperties(store)
    }

    private fun enableFirebaseAnalytics() {
        firebaseTracker.enableTracking()
    }

    private fun disableFirebaseAnalytics() {
        firebaseTracker.disableTracking()
    }

    private fun updateFirebaseConsent(action: FirebaseAnalyticsTracking.UpdateConsent) {
        // A true value grants consent and a false value denies it. Only ANALYTICS_STORAGE is put
        // in the map, so no other consent type is changed here.
        val consentStatus = if (action.consentGranted) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }

        val consentSettings = mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to consentStatus
        )
        firebaseTracker.updateGoogleConsentMode(consentSettings)
    }

    /**
     * Builds the properties from the current state. takeIfNotEmpty makes activePurchasedProduct
     * null rather than an empty list when there are no active subscriptions. userNutrition and
     * userId are null when there is no user value.
     */
    private fun setUserProperties(store: TypedStore<AppState, Any>) {
        with(firebaseTracker) {
            setUserProperties(
                UserProperties(
                    activePurchasedProduct = store.state.selectActiveSubscriptions()
                        .takeIfNotEmpty()
                        ?.map { it.mapToUserTrackingProperty() },
                    isPushNotification = store.state.selectIsNotifyRecipeOfTheDay(),
                    userNutrition = store.state.selectUserValue()?.formOfNutrition?.id?.mapToTrackingUserProperty(),
                    loginStatus = when{
                        store.state.selectIsUserLoggedIn() -> UserPropertyLoginStatus.LoggedIn
                        else -> UserPropertyLoginStatus.LoggedOut
                    },
                    userId = store.state.selectUserValue()?.getHashedUserId()
                )
            )
        }
    }
}
