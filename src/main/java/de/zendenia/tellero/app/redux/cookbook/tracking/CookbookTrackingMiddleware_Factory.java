/*
 * Builds CookbookTrackingMiddleware objects for Dagger injection from an analytics tracker, a
 * coroutine context provider and an API client. The three providers are stored at construction.
 * get() fetches a value from each and passes them through newInstance to the middleware's
 * constructor, producing a new middleware per call.
 */
package de.zendenia.tellero.app.redux.cookbook.tracking;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public final class CookbookTrackingMiddleware_Factory implements Provider<CookbookTrackingMiddleware> {
  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<CkApiClient> apiProvider;

  public CookbookTrackingMiddleware_Factory(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkApiClient> apiProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CookbookTrackingMiddleware get() {
    // Unlike CookbookMiddleware, this middleware takes the API client last, and the order here
    // follows its constructor; because the three types differ, a mismatch would fail to compile.
    return newInstance(analyticsTrackerProvider.get(), coroutineContextProvider.get(), apiProvider.get());
  }

  public static CookbookTrackingMiddleware_Factory create(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkApiClient> apiProvider) {
    return new CookbookTrackingMiddleware_Factory(analyticsTrackerProvider, coroutineContextProvider, apiProvider);
  }

  public static CookbookTrackingMiddleware newInstance(CkAnalyticsTracker analyticsTracker,
      CoroutineContextProvider coroutineContextProvider, CkApiClient api) {
    return new CookbookTrackingMiddleware(analyticsTracker, coroutineContextProvider, api);
  }
}
