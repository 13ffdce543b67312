/*
 * Assembles UserMiddleware from four dependencies: the API client, the coroutine context provider,
 * the resources service and the OAuth feature. The constructor stores one provider per dependency.
 * get() resolves each provider and forwards the results to newInstance, and create() is the static
 * entry that builds the factory itself.
 */
package de.zendenia.tellero.app.redux.user;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature;
import de.zendenia.tellero.app.service.ResourcesService;

public final class UserMiddleware_Factory implements Provider<UserMiddleware> {
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<ResourcesService> resourcesProvider;

  private final javax.inject.Provider<IOAuthFeature> oAuthFeatureProvider;

  public UserMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<ResourcesService> resourcesProvider,
      javax.inject.Provider<IOAuthFeature> oAuthFeatureProvider) {
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.oAuthFeatureProvider = oAuthFeatureProvider;
  }

  @Override
  public UserMiddleware get() {
    // The providers are queried on every call, left to right, so each get() may yield a new
    // middleware. The argument order here must match newInstance's parameter order.
    return newInstance(apiProvider.get(), coroutineContextProvider.get(), resourcesProvider.get(), oAuthFeatureProvider.get());
  }

  public static UserMiddleware_Factory create(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<ResourcesService> resourcesProvider,
      javax.inject.Provider<IOAuthFeature> oAuthFeatureProvider) {
    return new UserMiddleware_Factory(apiProvider, coroutineContextProvider, resourcesProvider, oAuthFeatureProvider);
  }

  /**
   * Constructs the middleware directly from dependencies that are already resolved, without going
   * through the providers. get() routes through here, so both paths stay identical.
   */
  public static UserMiddleware newInstance(CkApiClient api,
      CoroutineContextProvider coroutineContextProvider, ResourcesService resources,
      IOAuthFeature oAuthFeature) {
    return new UserMiddleware(api, coroutineContextProvider, resources, oAuthFeature);
  }
}
