/*
 * Supplies the meal planner tracking middleware to Dagger by handing the analytics tracker to
 * MealPlannerModule.INSTANCE. A null result is rejected with NullPointerException through
 * checkNotNullFromProvides, and no state is kept between calls.
 */
package de.tellero.feature.mealplanner.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.mealplanner.redux.tracking.MealPlannerTrackingMiddleware;
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

public abstract class MealPlannerModule_ProvideMealPlannerTrackingMiddlewareFactory implements Provider {
    public static MealPlannerTrackingMiddleware provideMealPlannerTrackingMiddleware(
            CkAnalyticsTracker tracker) {
        return (MealPlannerTrackingMiddleware) Preconditions.checkNotNullFromProvides(
                MealPlannerModule.INSTANCE.provideMealPlannerTrackingMiddleware(tracker));
    }
}
