/*
 * Supplies InspirationTrackingMiddlewareNew objects: get asks the stored provider for an
 * IAnalyticsTracker and passes it through newInstance to the middleware's constructor; create is
 * the static way to build this factory.
 */
package de.zendenia.tellero.app.redux.inspiration;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

public final class InspirationTrackingMiddlewareNew_Factory implements Provider<InspirationTrackingMiddlewareNew> {
  /**
   * This is queried only in get, so the tracker is obtained per call, never at construction.
   */
  private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public InspirationTrackingMiddlewareNew_Factory(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public InspirationTrackingMiddlewareNew get() {
    // Each call creates a separate middleware, because this factory keeps no instance.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static InspirationTrackingMiddlewareNew_Factory create(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    return new InspirationTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
  }

  /**
   * This constructs the middleware from a tracker already in hand, bypassing the provider.
   */
  public static InspirationTrackingMiddlewareNew newInstance(IAnalyticsTracker analyticsTracker) {
    return new InspirationTrackingMiddlewareNew(analyticsTracker);
  }
}
