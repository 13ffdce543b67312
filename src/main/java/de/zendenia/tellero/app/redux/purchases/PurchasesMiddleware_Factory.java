/*
 * Assembles PurchasesMiddleware from six dependencies: an Android Context, the PurchaseMediator,
 * RevenueCatService, a CoroutineContextProvider, the CkApiClient and IabService. Each is held as
 * its own provider, and get() resolves all six and passes them, in a fixed order, to newInstance,
 * which forwards them unchanged to the constructor. Because the PurchaseMediator also arrives
 * through a provider, the mediator is only obtained when get() runs, not when this factory is
 * built.
 */
package de.zendenia.tellero.app.redux.purchases;

import android.content.Context;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.RevenueCatService;

public final class PurchasesMiddleware_Factory implements Provider<PurchasesMiddleware> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<PurchaseMediator> purchaseMediatorProvider;

  private final javax.inject.Provider<RevenueCatService> revenueCatServiceProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<IabService> iabServiceProvider;

  /**
   * Only stores the six providers; none is called or null-checked here, so a null provider shows
   * up as a NullPointerException on the first get() rather than at construction.
   */
  public PurchasesMiddleware_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PurchaseMediator> purchaseMediatorProvider,
      javax.inject.Provider<RevenueCatService> revenueCatServiceProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkApiClient> apiProvider, javax.inject.Provider<IabService> iabServiceProvider) {
    this.contextProvider = contextProvider;
    this.purchaseMediatorProvider = purchaseMediatorProvider;
    this.revenueCatServiceProvider = revenueCatServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.apiProvider = apiProvider;
    this.iabServiceProvider = iabServiceProvider;
  }

  @Override
  public PurchasesMiddleware get() {
    // Java evaluates these arguments left to right, so the providers are queried from context
    // through to iabService; any side effect or exception in an earlier provider happens before
    // later ones are touched.
    return newInstance(contextProvider.get(), purchaseMediatorProvider.get(), revenueCatServiceProvider.get(), coroutineContextProvider.get(), apiProvider.get(), iabServiceProvider.get());
  }

  public static PurchasesMiddleware_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PurchaseMediator> purchaseMediatorProvider,
      javax.inject.Provider<RevenueCatService> revenueCatServiceProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkApiClient> apiProvider, javax.inject.Provider<IabService> iabServiceProvider) {
    return new PurchasesMiddleware_Factory(contextProvider, purchaseMediatorProvider, revenueCatServiceProvider, coroutineContextProvider, apiProvider, iabServiceProvider);
  }

  /**
   * Parameter order matches the constructor and the provider order used in get(); changing one of
   * them means changing all three.
   */
  public static PurchasesMiddleware newInstance(Context context,
      PurchaseMediator purchaseMediator, RevenueCatService revenueCatService,
      CoroutineContextProvider coroutineContextProvider, CkApiClient api,
      IabService iabService) {
    return new PurchasesMiddleware(context, purchaseMediator, revenueCatService, coroutineContextProvider, api, iabService);
  }
}
