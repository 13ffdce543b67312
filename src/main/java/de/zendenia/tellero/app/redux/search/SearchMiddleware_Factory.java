/*
 * Supplies SearchMiddleware objects built from four dependencies: a coroutine context provider, an
 * API client, a resources service and a current season feature. Each comes from an injected
 * provider and is handed to the constructor in that order. create wraps the four providers in a
 * factory, get resolves them and builds one middleware per call, and newInstance is the direct
 * route when the dependencies are already resolved.
 */
package de.zendenia.tellero.app.redux.search;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.ICurrentSeasonFeature;
import de.zendenia.tellero.app.service.ResourcesService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchMiddleware_Factory implements Provider<SearchMiddleware> {
  // This field is the javax.inject provider that yields the CoroutineContextProvider, not a
  // CoroutineContextProvider itself.
  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  private final javax.inject.Provider<ICurrentSeasonFeature> currentSeasonFeatureProvider;

  public SearchMiddleware_Factory(javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkApiClient> apiProvider, javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<ICurrentSeasonFeature> currentSeasonFeatureProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.apiProvider = apiProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.currentSeasonFeatureProvider = currentSeasonFeatureProvider;
  }

  @Override
  public SearchMiddleware get() {
    return newInstance(coroutineContextProvider.get(), apiProvider.get(), resourcesServiceProvider.get(), currentSeasonFeatureProvider.get());
  }

  public static SearchMiddleware_Factory create(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider, javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<ICurrentSeasonFeature> currentSeasonFeatureProvider) {
    return new SearchMiddleware_Factory(coroutineContextProvider, apiProvider, resourcesServiceProvider, currentSeasonFeatureProvider);
  }

  // Arguments are forwarded unchanged, and their order must match the SearchMiddleware
  // constructor.
  public static SearchMiddleware newInstance(CoroutineContextProvider coroutineContextProvider,
      CkApiClient api, ResourcesService resourcesService,
      ICurrentSeasonFeature currentSeasonFeature) {
    return new SearchMiddleware(coroutineContextProvider, api, resourcesService, currentSeasonFeature);
  }
}
