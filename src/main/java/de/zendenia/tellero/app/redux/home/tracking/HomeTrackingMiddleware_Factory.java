/*
 * Creates HomeTrackingMiddleware objects under Dagger's Provider contract by resolving the stored
 * CkAnalyticsTracker provider on each get() call and passing the tracker to newInstance.
 */
package de.zendenia.tellero.app.redux.home.tracking;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

public final class HomeTrackingMiddleware_Factory implements Provider<HomeTrackingMiddleware> {
  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  public HomeTrackingMiddleware_Factory(javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public HomeTrackingMiddleware get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static HomeTrackingMiddleware_Factory create(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    return new HomeTrackingMiddleware_Factory(analyticsTrackerProvider);
  }

  /**
   * Calls the constructor directly with a ready tracker, so a caller that already holds a
   * CkAnalyticsTracker can skip the provider step.
   */
  public static HomeTrackingMiddleware newInstance(CkAnalyticsTracker analyticsTracker) {
    return new HomeTrackingMiddleware(analyticsTracker);
  }
}
