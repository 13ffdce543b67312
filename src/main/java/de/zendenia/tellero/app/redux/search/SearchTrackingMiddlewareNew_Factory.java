/*
 * Creates SearchTrackingMiddlewareNew objects for Dagger from an analytics tracker provider. Each
 * get fetches a tracker and builds a new middleware via newInstance, which calls the constructor.
 */
package de.zendenia.tellero.app.redux.search;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

public final class SearchTrackingMiddlewareNew_Factory implements Provider<SearchTrackingMiddlewareNew> {
  private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public SearchTrackingMiddlewareNew_Factory(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SearchTrackingMiddlewareNew get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  /**
   * Stores the provider without invoking it, deferring the tracker lookup to get.
   */
  public static SearchTrackingMiddlewareNew_Factory create(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    return new SearchTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
  }

  /**
   * Bypasses the provider when a tracker is already at hand.
   */
  public static SearchTrackingMiddlewareNew newInstance(IAnalyticsTracker analyticsTracker) {
    return new SearchTrackingMiddlewareNew(analyticsTracker);
  }
}
