/*
 * Builds LegalMiddleware objects under Dagger's Provider contract from four dependencies: an API
 * client, an IAssetFeature, a CoroutineContextProvider and a ResourcesService. The constructor and
 * create only store the providers. get() resolves all four, left to right in that order, and
 * passes them to newInstance, which calls the LegalMiddleware constructor. Each get() therefore
 * returns a new middleware, and if any provider fails during resolution, the build stops before
 * the constructor runs.
 */
package de.zendenia.tellero.app.redux.legal;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.IAssetFeature;
import de.zendenia.tellero.app.service.ResourcesService;

public final class LegalMiddleware_Factory implements Provider<LegalMiddleware> {
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<IAssetFeature> assetFeatureProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Stores the providers in parameter order, with no validation.
   */
  public LegalMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<IAssetFeature> assetFeatureProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.apiProvider = apiProvider;
    this.assetFeatureProvider = assetFeatureProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public LegalMiddleware get() {
    // The argument order must match newInstance's parameters. Because the four types all differ, a
    // mismatched order would not compile.
    return newInstance(apiProvider.get(), assetFeatureProvider.get(), coroutineContextProvider.get(), resourcesServiceProvider.get());
  }

  public static LegalMiddleware_Factory create(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<IAssetFeature> assetFeatureProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new LegalMiddleware_Factory(apiProvider, assetFeatureProvider, coroutineContextProvider, resourcesServiceProvider);
  }

  public static LegalMiddleware newInstance(CkApiClient api, IAssetFeature assetFeature,
      CoroutineContextProvider coroutineContextProvider, ResourcesService resourcesService) {
    return new LegalMiddleware(api, assetFeature, coroutineContextProvider, resourcesService);
  }
}
