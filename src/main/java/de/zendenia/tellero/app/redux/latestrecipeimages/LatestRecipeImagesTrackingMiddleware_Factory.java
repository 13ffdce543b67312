/*
 * Builds LatestRecipeImagesTrackingMiddleware objects under Dagger's Provider contract: get()
 * takes a CkAnalyticsTracker from the stored provider and passes it to newInstance, which
 * constructs a fresh middleware.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

public final class LatestRecipeImagesTrackingMiddleware_Factory implements Provider<LatestRecipeImagesTrackingMiddleware> {
  /**
   * Stays unresolved until get(). The constructor performs no null check, so a null provider fails
   * only when get() is called.
   */
  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  public LatestRecipeImagesTrackingMiddleware_Factory(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LatestRecipeImagesTrackingMiddleware get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static LatestRecipeImagesTrackingMiddleware_Factory create(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    return new LatestRecipeImagesTrackingMiddleware_Factory(analyticsTrackerProvider);
  }

  public static LatestRecipeImagesTrackingMiddleware newInstance(
      CkAnalyticsTracker analyticsTracker) {
    return new LatestRecipeImagesTrackingMiddleware(analyticsTracker);
  }
}
