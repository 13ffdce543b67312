/*
 * Creates MealPlannerTrackingMiddlewareNew by resolving a single IAnalyticsTracker provider on
 * each get call and passing the tracker to newInstance, so every call returns a separate
 * middleware; create wraps a given provider in a new factory.
 */
package de.zendenia.tellero.app.redux.mealplanner;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealPlannerTrackingMiddlewareNew_Factory implements Provider<MealPlannerTrackingMiddlewareNew> {
  private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public MealPlannerTrackingMiddlewareNew_Factory(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // The provider is asked on each call, and nothing is cached in this factory.
  @Override
  public MealPlannerTrackingMiddlewareNew get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static MealPlannerTrackingMiddlewareNew_Factory create(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    return new MealPlannerTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
  }

  // Bypasses the provider and takes a tracker that is already resolved.
  public static MealPlannerTrackingMiddlewareNew newInstance(IAnalyticsTracker analyticsTracker) {
    return new MealPlannerTrackingMiddlewareNew(analyticsTracker);
  }
}
