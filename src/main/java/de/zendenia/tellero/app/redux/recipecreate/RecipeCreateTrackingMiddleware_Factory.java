/*
 * Supplies RecipeCreateTrackingMiddleware instances from a coroutine context provider and an
 * analytics tracker, both fetched through stored providers when get() runs. create() wraps
 * providers the same way the constructor does, and newInstance lets callers that already hold both
 * dependencies build the middleware directly.
 */
package de.zendenia.tellero.app.redux.recipecreate;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public final class RecipeCreateTrackingMiddleware_Factory implements Provider<RecipeCreateTrackingMiddleware> {
  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  public RecipeCreateTrackingMiddleware_Factory(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RecipeCreateTrackingMiddleware get() {
    // The coroutine context provider is resolved before the analytics tracker, and each call
    // constructs a fresh middleware rather than reusing an earlier one.
    return newInstance(coroutineContextProvider.get(), analyticsTrackerProvider.get());
  }

  public static RecipeCreateTrackingMiddleware_Factory create(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    return new RecipeCreateTrackingMiddleware_Factory(coroutineContextProvider, analyticsTrackerProvider);
  }

  public static RecipeCreateTrackingMiddleware newInstance(
      CoroutineContextProvider coroutineContextProvider, CkAnalyticsTracker analyticsTracker) {
    return new RecipeCreateTrackingMiddleware(coroutineContextProvider, analyticsTracker);
  }
}
