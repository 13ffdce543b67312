/*
 * Combines a Redux middleware and an Algolia tracking delegate. Click and conversion events go to
 * an AlgoliaTrackingDelegate built on the client's search API. The middleware catches MealPlanner
 * tracking actions and reports an add-to-meal-planner conversion. That conversion uses the OAuth
 * token selected from the current state. The public track methods forward straight to the same
 * delegate.
 */
package de.zendenia.tellero.app.redux.algolia

import de.tellero.api.client.CkApiClient
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.search.AlgoliaConversionType
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.tracking.AlgoliaTrackingDelegate
import de.zendenia.tellero.app.redux.tracking.IAlgoliaTrackingDelegate
import de.zendenia.tellero.app.redux.user.selectOAuthToken
import org.obratra.TypedStore
import org.obratra.middleware

internal class AlgoliaTrackingMiddleware(
    api: CkApiClient, coroutineContextProvider: CoroutineContextProvider
) : IAlgoliaTrackingDelegate {

    private val delegate = AlgoliaTrackingDelegate(
        coroutineContextProvider = coroutineContextProvider,
        searchApi = api.search
    )

    /**
     * Tracking runs before next(action), so the token comes from state as it was before this
     * action is reduced. Every action, tracked or not, is passed on.
     */
    val all = middleware<AppState> { store, next, action ->

        if (action is AlgoliaTracking.MealPlanner) {
            trackAlgoliaConversion(action, store)
        }

        next(action)
    }

    /**
     * Calls the three-argument override below, with the conversion type fixed to meal planner
     * additions.
     */
    private fun trackAlgoliaConversion(action: AlgoliaTracking.MealPlanner, store: TypedStore<AppState, Any>) {
        trackAlgoliaConversion(
            action.algoliaTrackingProperties,
            AlgoliaConversionType.RDS_ADD_TO_MEALPLANNER,
            store.state.selectOAuthToken()
        )
    }

    override fun trackAlgoliaClick(
        algoliaTrackingProperties: AlgoliaTrackingProperties?,
        accessToken: String?,
    ) = delegate.trackAlgoliaClick(algoliaTrackingProperties, accessToken)

    override fun trackAlgoliaConversion(
        algoliaTrackingProperties: AlgoliaTrackingProperties?,
        conversionType: AlgoliaConversionType,
        accessToken: String?,
    ) = delegate.trackAlgoliaConversion(algoliaTrackingProperties, conversionType, accessToken)
}
