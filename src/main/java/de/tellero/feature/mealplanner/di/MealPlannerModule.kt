/*
 * Builds the meal planner's two middlewares. Each is returned as its public interface type, while
 * the internal implementation is what gets constructed. The main middleware needs the API client,
 * five platform bridges, a selector adapter and a coroutine context provider. The tracking
 * middleware needs only an analytics tracker. Neither function keeps state, so every call creates
 * a fresh instance.
 */
package de.tellero.feature.mealplanner.di

import de.tellero.api.client.CkApiClient
import de.tellero.feature.mealplanner.bridge.MealPlannerAssetBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerPrintingBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerQrCodeBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerResourceBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerSharingBridge
import de.tellero.feature.mealplanner.redux.MealPlannerMiddleware
import de.tellero.feature.mealplanner.redux.MealPlannerMiddlewareInternal
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerSelectorAdapter
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerTrackingMiddleware
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerTrackingMiddlewareInternal
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.tellero.foundation.util.coroutine.CoroutineContextProvider

object MealPlannerModule {

    /**
     * Arguments are passed by name, so reordering the constructor's parameters cannot silently
     * swap same-typed ones. All parameters are non-null and must be supplied.
     */
    fun provideMealPlannerMiddleware(
        api: CkApiClient,
        sharing: MealPlannerSharingBridge,
        printing: MealPlannerPrintingBridge,
        qrCode: MealPlannerQrCodeBridge,
        asset: MealPlannerAssetBridge,
        resources: MealPlannerResourceBridge,
        selector: MealPlannerSelectorAdapter,
        coroutineContextProvider: CoroutineContextProvider,
    ): MealPlannerMiddleware =
        MealPlannerMiddlewareInternal(
            api = api,
            sharing = sharing,
            printing = printing,
            qrCode = qrCode,
            asset = asset,
            resources = resources,
            selector = selector,
            coroutineContextProvider = coroutineContextProvider,
        )

    /**
     * Each call wraps the given tracker in a new tracking middleware.
     */
    fun provideMealPlannerTrackingMiddleware(
        analyticsTracker: CkAnalyticsTracker,
    ): MealPlannerTrackingMiddleware = MealPlannerTrackingMiddlewareInternal(analyticsTracker)
}
