/*
 * Supplies BringMiddleware from providers of a BringService, an IAdvertisingIdFeature and a
 * CoroutineContextProvider, resolving all three each time get runs. create wraps the providers
 * without resolving them, and newInstance builds from values the caller already has.
 */
package de.zendenia.tellero.app.redux.bring;

import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.IAdvertisingIdFeature;

public final class BringMiddleware_Factory implements Provider<BringMiddleware> {
  private final javax.inject.Provider<BringService> bringServiceProvider;

  private final javax.inject.Provider<IAdvertisingIdFeature> advertisingIdFeatureProvider;

  /**
   * get() on this provider returns the CoroutineContextProvider object. It comes last here but
   * first in AdsMiddleware_Factory, so argument order must follow each constructor.
   */
  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public BringMiddleware_Factory(javax.inject.Provider<BringService> bringServiceProvider,
      javax.inject.Provider<IAdvertisingIdFeature> advertisingIdFeatureProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.bringServiceProvider = bringServiceProvider;
    this.advertisingIdFeatureProvider = advertisingIdFeatureProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public BringMiddleware get() {
    // A new middleware is built per call, receiving whatever the three providers hand out at that
    // moment.
    return new BringMiddleware(bringServiceProvider.get(), advertisingIdFeatureProvider.get(), coroutineContextProvider.get());
  }

  public static BringMiddleware_Factory create(
      javax.inject.Provider<BringService> bringServiceProvider,
      javax.inject.Provider<IAdvertisingIdFeature> advertisingIdFeatureProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new BringMiddleware_Factory(bringServiceProvider, advertisingIdFeatureProvider, coroutineContextProvider);
  }

  /** Proxies {@link BringMiddleware#BringMiddleware(BringService, IAdvertisingIdFeature, CoroutineContextProvider)}. */
  public static BringMiddleware newInstance(BringService bringService,
      IAdvertisingIdFeature advertisingIdFeature, CoroutineContextProvider coroutineContextProvider) {
    return new BringMiddleware(bringService, advertisingIdFeature, coroutineContextProvider);
  }
}
