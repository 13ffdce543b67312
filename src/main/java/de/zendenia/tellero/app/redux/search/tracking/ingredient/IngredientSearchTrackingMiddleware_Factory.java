/*
 * Creates IngredientSearchTrackingMiddleware instances from a single CkAnalyticsTracker
 * dependency. The factory keeps the tracker's provider, and get resolves it and passes it to
 * newInstance, which calls the constructor.
 */
package de.zendenia.tellero.app.redux.search.tracking.ingredient;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IngredientSearchTrackingMiddleware_Factory implements Provider<IngredientSearchTrackingMiddleware> {
  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  public IngredientSearchTrackingMiddleware_Factory(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public IngredientSearchTrackingMiddleware get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static IngredientSearchTrackingMiddleware_Factory create(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    return new IngredientSearchTrackingMiddleware_Factory(analyticsTrackerProvider);
  }

  // Callers that already hold a tracker can use this without a factory.
  public static IngredientSearchTrackingMiddleware newInstance(CkAnalyticsTracker analyticsTracker) {
    return new IngredientSearchTrackingMiddleware(analyticsTracker);
  }
}
