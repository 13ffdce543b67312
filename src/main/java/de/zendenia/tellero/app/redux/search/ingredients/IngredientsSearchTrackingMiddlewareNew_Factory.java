/*
 * Supplies IngredientsSearchTrackingMiddlewareNew instances to the dependency graph. It holds a
 * provider for the analytics tracker and resolves it each time an instance is requested.
 */
package de.zendenia.tellero.app.redux.search.ingredients;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

public final class IngredientsSearchTrackingMiddlewareNew_Factory implements Provider<IngredientsSearchTrackingMiddlewareNew> {
    private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

    public IngredientsSearchTrackingMiddlewareNew_Factory(javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public IngredientsSearchTrackingMiddlewareNew get() {
        // Asks the tracker provider on every call, so each result is a new middleware. Whether the
        // tracker itself is shared depends on that provider's scope.
        return newInstance(analyticsTrackerProvider.get());
    }

    public static IngredientsSearchTrackingMiddlewareNew_Factory create(
            javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        return new IngredientsSearchTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
    }

    public static IngredientsSearchTrackingMiddlewareNew newInstance(IAnalyticsTracker iAnalyticsTracker) {
        return new IngredientsSearchTrackingMiddlewareNew(iAnalyticsTracker);
    }
}
