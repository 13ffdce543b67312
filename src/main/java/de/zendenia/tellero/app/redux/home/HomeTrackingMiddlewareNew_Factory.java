/*
 * Builds HomeTrackingMiddlewareNew instances by getting an IAnalyticsTracker from the stored
 * provider at each get call and handing it to the middleware's constructor.
 */
package de.zendenia.tellero.app.redux.home;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

public final class HomeTrackingMiddlewareNew_Factory implements Provider<HomeTrackingMiddlewareNew> {
  /**
   * The tracker is fetched lazily, so nothing is resolved until get runs.
   */
  private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public HomeTrackingMiddlewareNew_Factory(javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public HomeTrackingMiddlewareNew get() {
    // This returns a fresh middleware on every call, because no result is cached here.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static HomeTrackingMiddlewareNew_Factory create(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    return new HomeTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
  }

  /**
   * This wraps the constructor directly, with no provider lookup.
   */
  public static HomeTrackingMiddlewareNew newInstance(IAnalyticsTracker analyticsTracker) {
    return new HomeTrackingMiddlewareNew(analyticsTracker);
  }
}
