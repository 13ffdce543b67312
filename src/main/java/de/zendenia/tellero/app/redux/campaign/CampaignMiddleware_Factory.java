/*
 * Builds CampaignMiddleware objects for Dagger injection from an API client, a push service and a
 * coroutine context provider. The three providers are stored at construction and queried in that
 * order by get(). Their values go through newInstance into the middleware's constructor, giving a
 * new middleware per call.
 */
package de.zendenia.tellero.app.redux.campaign;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.push.PushService;

public final class CampaignMiddleware_Factory implements Provider<CampaignMiddleware> {
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<PushService> pushServiceProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public CampaignMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<PushService> pushServiceProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.apiProvider = apiProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CampaignMiddleware get() {
    // Each provider is asked again on every call, so whether middlewares share an API client or
    // push service depends on how those providers are scoped, not on this factory.
    return newInstance(apiProvider.get(), pushServiceProvider.get(), coroutineContextProvider.get());
  }

  public static CampaignMiddleware_Factory create(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<PushService> pushServiceProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new CampaignMiddleware_Factory(apiProvider, pushServiceProvider, coroutineContextProvider);
  }

  public static CampaignMiddleware newInstance(CkApiClient api, PushService pushService,
      CoroutineContextProvider coroutineContextProvider) {
    return new CampaignMiddleware(api, pushService, coroutineContextProvider);
  }
}
