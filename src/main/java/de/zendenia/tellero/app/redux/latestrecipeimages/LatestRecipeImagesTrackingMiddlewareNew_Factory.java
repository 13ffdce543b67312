/*
 * Builds LatestRecipeImagesTrackingMiddlewareNew instances: get requests an IAnalyticsTracker from
 * the stored provider and hands it to newInstance, which invokes the middleware's constructor;
 * create wraps a provider in a new factory.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

public final class LatestRecipeImagesTrackingMiddlewareNew_Factory implements Provider<LatestRecipeImagesTrackingMiddlewareNew> {
  /**
   * This is consulted only when get runs, so the tracker is resolved per request.
   */
  private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public LatestRecipeImagesTrackingMiddlewareNew_Factory(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LatestRecipeImagesTrackingMiddlewareNew get() {
    // No instance is cached, so every call returns a newly constructed middleware.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static LatestRecipeImagesTrackingMiddlewareNew_Factory create(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    return new LatestRecipeImagesTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
  }

  public static LatestRecipeImagesTrackingMiddlewareNew newInstance(
      IAnalyticsTracker analyticsTracker) {
    // This builds the middleware straight from a given tracker, skipping any provider lookup.
    return new LatestRecipeImagesTrackingMiddlewareNew(analyticsTracker);
  }
}
