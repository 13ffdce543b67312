/*
 * Supplies RecipeTrackingMiddleware built from a CkAnalyticsTracker, the CkApiClient and a
 * CoroutineContextProvider. It pairs the tracker also taken by ProfileTrackingMiddleware_Factory
 * with the API client and coroutine provider that the recipe and purchases factories take. get()
 * resolves the three providers and hands them to newInstance, which calls the middleware
 * constructor.
 */
package de.zendenia.tellero.app.redux.recipe.tracking;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public final class RecipeTrackingMiddleware_Factory implements Provider<RecipeTrackingMiddleware> {
  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Stores the providers without calling them, so every lookup is deferred to get().
   */
  public RecipeTrackingMiddleware_Factory(javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RecipeTrackingMiddleware get() {
    // Resolution order is tracker, API client, coroutine provider; every call gives a new
    // middleware.
    return newInstance(analyticsTrackerProvider.get(), apiProvider.get(), coroutineContextProvider.get());
  }

  public static RecipeTrackingMiddleware_Factory create(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RecipeTrackingMiddleware_Factory(analyticsTrackerProvider, apiProvider, coroutineContextProvider);
  }

  /**
   * Lets a caller with a ready-made tracker, client and coroutine provider skip the providers
   * entirely.
   */
  public static RecipeTrackingMiddleware newInstance(CkAnalyticsTracker analyticsTracker,
      CkApiClient api, CoroutineContextProvider coroutineContextProvider) {
    return new RecipeTrackingMiddleware(analyticsTracker, api, coroutineContextProvider);
  }
}
