/*
 * Builds MealPlannerTrackingMiddleware from a TrackingInteractor, an API client and a coroutine
 * context provider. Three providers are stored at construction; get resolves them in that order
 * and hands the results to newInstance, which calls the middleware constructor, so each call
 * yields a fresh middleware. Nothing is resolved until get runs.
 */
package de.zendenia.tellero.app.redux.mealplanner;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealPlannerTrackingMiddleware_Factory implements Provider<MealPlannerTrackingMiddleware> {
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  private final javax.inject.Provider<CkApiClient> apiProvider;

  // Despite its name, this field holds a javax.inject.Provider of CoroutineContextProvider, so get
  // must call get on it to obtain the CoroutineContextProvider itself.
  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public MealPlannerTrackingMiddleware_Factory(javax.inject.Provider<TrackingInteractor> trackingInteractorProvider,
      javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  // Arguments are evaluated left to right, so if the interactor provider throws, the API and
  // coroutine providers are never called.
  @Override
  public MealPlannerTrackingMiddleware get() {
    return newInstance(trackingInteractorProvider.get(), apiProvider.get(), coroutineContextProvider.get());
  }

  public static MealPlannerTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider, javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new MealPlannerTrackingMiddleware_Factory(trackingInteractorProvider, apiProvider, coroutineContextProvider);
  }

  public static MealPlannerTrackingMiddleware newInstance(TrackingInteractor trackingInteractor,
      CkApiClient api, CoroutineContextProvider coroutineContextProvider) {
    return new MealPlannerTrackingMiddleware(trackingInteractor, api, coroutineContextProvider);
  }
}
