/*
 * Supplies RecipeOfTheDayArchiveTrackingMiddleware instances whose only dependency is an analytics
 * tracker, taken from the stored provider each time get() is called.
 */
package de.zendenia.tellero.app.redux.recipeoftheday;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

public final class RecipeOfTheDayArchiveTrackingMiddleware_Factory implements Provider<RecipeOfTheDayArchiveTrackingMiddleware> {
  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  public RecipeOfTheDayArchiveTrackingMiddleware_Factory(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RecipeOfTheDayArchiveTrackingMiddleware get() {
    // Every call builds a new middleware through newInstance; whether the tracker itself is shared
    // across calls depends on what the provider returns, not on this class.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static RecipeOfTheDayArchiveTrackingMiddleware_Factory create(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    return new RecipeOfTheDayArchiveTrackingMiddleware_Factory(analyticsTrackerProvider);
  }

  public static RecipeOfTheDayArchiveTrackingMiddleware newInstance(
      CkAnalyticsTracker analyticsTracker) {
    return new RecipeOfTheDayArchiveTrackingMiddleware(analyticsTracker);
  }
}
