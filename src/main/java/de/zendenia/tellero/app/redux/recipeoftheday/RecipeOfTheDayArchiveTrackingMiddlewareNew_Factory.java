/*
 * Creates RecipeOfTheDayArchiveTrackingMiddlewareNew objects for Dagger, backed by one analytics
 * tracker provider. get fetches a tracker on each call and passes it to newInstance, which invokes
 * the constructor, so no middleware instance is shared between calls.
 */
package de.zendenia.tellero.app.redux.recipeoftheday;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

public final class RecipeOfTheDayArchiveTrackingMiddlewareNew_Factory implements Provider<RecipeOfTheDayArchiveTrackingMiddlewareNew> {
  private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public RecipeOfTheDayArchiveTrackingMiddlewareNew_Factory(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RecipeOfTheDayArchiveTrackingMiddlewareNew get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static RecipeOfTheDayArchiveTrackingMiddlewareNew_Factory create(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    return new RecipeOfTheDayArchiveTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
  }

  /**
   * Lets callers that already hold a tracker build the middleware without going through a
   * provider.
   */
  public static RecipeOfTheDayArchiveTrackingMiddlewareNew newInstance(
      IAnalyticsTracker analyticsTracker) {
    return new RecipeOfTheDayArchiveTrackingMiddlewareNew(analyticsTracker);
  }
}
