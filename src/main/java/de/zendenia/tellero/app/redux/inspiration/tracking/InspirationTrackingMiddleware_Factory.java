/*
 * Produces InspirationTrackingMiddleware objects under Dagger's Provider contract: the constructor
 * keeps a CkAnalyticsTracker provider, and every get() fetches a tracker from it and builds a new
 * middleware through newInstance.
 */
package de.zendenia.tellero.app.redux.inspiration.tracking;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

public final class InspirationTrackingMiddleware_Factory implements Provider<InspirationTrackingMiddleware> {
  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  public InspirationTrackingMiddleware_Factory(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * No instance is cached here, so repeated calls return distinct middleware objects, which share
   * a tracker only if the provider returns the same one.
   */
  @Override
  public InspirationTrackingMiddleware get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static InspirationTrackingMiddleware_Factory create(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    return new InspirationTrackingMiddleware_Factory(analyticsTrackerProvider);
  }

  public static InspirationTrackingMiddleware newInstance(CkAnalyticsTracker analyticsTracker) {
    return new InspirationTrackingMiddleware(analyticsTracker);
  }
}
