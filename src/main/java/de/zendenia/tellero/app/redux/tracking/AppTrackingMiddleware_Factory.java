/*
 * Builds AppTrackingMiddleware objects for Dagger. The factory keeps a provider of
 * CkAnalyticsTracker, and each get() pulls a tracker from it and passes it to newInstance, which
 * calls the constructor.
 */
package de.zendenia.tellero.app.redux.tracking;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

public final class AppTrackingMiddleware_Factory implements Provider<AppTrackingMiddleware> {
  private final javax.inject.Provider<CkAnalyticsTracker> firebaseTrackerProvider;

  public AppTrackingMiddleware_Factory(javax.inject.Provider<CkAnalyticsTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public AppTrackingMiddleware get() {
    // The tracker is looked up again on every call, so whether middlewares share one tracker
    // depends on how the supplied provider is scoped.
    return newInstance(firebaseTrackerProvider.get());
  }

  public static AppTrackingMiddleware_Factory create(
      javax.inject.Provider<CkAnalyticsTracker> firebaseTrackerProvider) {
    return new AppTrackingMiddleware_Factory(firebaseTrackerProvider);
  }

  public static AppTrackingMiddleware newInstance(CkAnalyticsTracker firebaseTracker) {
    return new AppTrackingMiddleware(firebaseTracker);
  }
}
