/*
 * Builds RecipeTrackingMiddlewareNew objects for Dagger from a single analytics tracker provider.
 * get asks that provider for a tracker on each call and hands it to newInstance, which calls the
 * constructor, so every get returns a new middleware.
 */
package de.zendenia.tellero.app.redux.recipe;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

public final class RecipeTrackingMiddlewareNew_Factory implements Provider<RecipeTrackingMiddlewareNew> {
  private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public RecipeTrackingMiddlewareNew_Factory(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RecipeTrackingMiddlewareNew get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  /**
   * Only stores the provider; no tracker is requested until get runs.
   */
  public static RecipeTrackingMiddlewareNew_Factory create(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    return new RecipeTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
  }

  public static RecipeTrackingMiddlewareNew newInstance(IAnalyticsTracker analyticsTracker) {
    return new RecipeTrackingMiddlewareNew(analyticsTracker);
  }
}
