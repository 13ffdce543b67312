/*
 * Supplies ProfileTrackingMiddleware instances wired to a CkAnalyticsTracker: create or the
 * constructor stores the tracker provider, and get() resolves it and delegates to newInstance,
 * which calls the middleware constructor.
 */
package de.zendenia.tellero.app.redux.profile.tracking;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

public final class ProfileTrackingMiddleware_Factory implements Provider<ProfileTrackingMiddleware> {
  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  public ProfileTrackingMiddleware_Factory(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ProfileTrackingMiddleware get() {
    // The tracker is looked up at each call rather than at construction, so building the factory
    // never touches the tracker provider.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ProfileTrackingMiddleware_Factory create(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    return new ProfileTrackingMiddleware_Factory(analyticsTrackerProvider);
  }

  public static ProfileTrackingMiddleware newInstance(CkAnalyticsTracker analyticsTracker) {
    return new ProfileTrackingMiddleware(analyticsTracker);
  }
}
