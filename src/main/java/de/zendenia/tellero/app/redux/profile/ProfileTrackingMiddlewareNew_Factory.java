/*
 * Builds ProfileTrackingMiddlewareNew objects for Dagger: get asks the held provider for an
 * IAnalyticsTracker and hands it to newInstance, which calls the constructor, while create only
 * wraps a provider in a new factory.
 */
package de.zendenia.tellero.app.redux.profile;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

public final class ProfileTrackingMiddlewareNew_Factory implements Provider<ProfileTrackingMiddlewareNew> {
  private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public ProfileTrackingMiddlewareNew_Factory(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ProfileTrackingMiddlewareNew get() {
    // Nothing is cached here, so each call fetches the tracker again and returns a new middleware.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ProfileTrackingMiddlewareNew_Factory create(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    return new ProfileTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
  }

  public static ProfileTrackingMiddlewareNew newInstance(IAnalyticsTracker analyticsTracker) {
    return new ProfileTrackingMiddlewareNew(analyticsTracker);
  }
}
