/*
 * Wires RecipeMiddleware to five collaborators: the CkApiClient, ResourcesService, a
 * CoroutineContextProvider, an IEmailFeature and a SharingFeature. The constructor and create only
 * hold the providers, while get() resolves them all and funnels them through newInstance into the
 * middleware constructor. Unlike ProfileMiddleware_Factory, which takes the ISharingFeature
 * interface, this factory asks for the concrete SharingFeature type, so its provider must supply
 * that class.
 */
package de.zendenia.tellero.app.redux.recipe;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.SharingFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IEmailFeature;
import de.zendenia.tellero.app.service.ResourcesService;

public final class RecipeMiddleware_Factory implements Provider<RecipeMiddleware> {
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<IEmailFeature> emailFeatureProvider;

  private final javax.inject.Provider<SharingFeature> sharingFeatureProvider;

  /**
   * Assignments only; no provider is invoked, so constructing the factory does not touch the
   * dependencies and accepts nulls without complaint until get() runs.
   */
  public RecipeMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IEmailFeature> emailFeatureProvider,
      javax.inject.Provider<SharingFeature> sharingFeatureProvider) {
    this.apiProvider = apiProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.emailFeatureProvider = emailFeatureProvider;
    this.sharingFeatureProvider = sharingFeatureProvider;
  }

  @Override
  public RecipeMiddleware get() {
    // Arguments are evaluated left to right, so the API client provider runs first and the sharing
    // feature provider last; an exception in any one stops construction before later providers are
    // called.
    return newInstance(apiProvider.get(), resourcesServiceProvider.get(), coroutineContextProvider.get(), emailFeatureProvider.get(), sharingFeatureProvider.get());
  }

  public static RecipeMiddleware_Factory create(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IEmailFeature> emailFeatureProvider,
      javax.inject.Provider<SharingFeature> sharingFeatureProvider) {
    return new RecipeMiddleware_Factory(apiProvider, resourcesServiceProvider, coroutineContextProvider, emailFeatureProvider, sharingFeatureProvider);
  }

  public static RecipeMiddleware newInstance(CkApiClient api,
      ResourcesService resourcesService, CoroutineContextProvider coroutineContextProvider,
      IEmailFeature emailFeature, SharingFeature sharingFeature) {
    return new RecipeMiddleware(api, resourcesService, coroutineContextProvider, emailFeature, sharingFeature);
  }
}
