/*
 * Creates SearchTrackingMiddleware objects from one CkAnalyticsTracker. The tracker is resolved
 * through a stored provider each time get runs and is passed on through newInstance.
 */
package de.zendenia.tellero.app.redux.search.tracking.recipe;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchTrackingMiddleware_Factory implements Provider<SearchTrackingMiddleware> {
  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  public SearchTrackingMiddleware_Factory(javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SearchTrackingMiddleware get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  // Each call returns a new factory wrapping the given provider.
  public static SearchTrackingMiddleware_Factory create(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    return new SearchTrackingMiddleware_Factory(analyticsTrackerProvider);
  }

  public static SearchTrackingMiddleware newInstance(CkAnalyticsTracker analyticsTracker) {
    return new SearchTrackingMiddleware(analyticsTracker);
  }
}
