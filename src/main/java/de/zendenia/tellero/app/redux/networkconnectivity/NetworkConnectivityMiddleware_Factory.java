/*
 * Builds NetworkConnectivityMiddleware objects from a provider of INetworkConnectivityFeature and
 * a provider of CoroutineContextProvider. The constructor and create() only keep the two
 * providers. get() reads the feature first, then the coroutine context provider, and passes both
 * to newInstance, the single place that calls the middleware constructor.
 */
package de.zendenia.tellero.app.redux.networkconnectivity;

import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.INetworkConnectivityFeature;

public final class NetworkConnectivityMiddleware_Factory implements Provider {
  private final javax.inject.Provider networkConnectivityFeatureProvider;

  private final javax.inject.Provider coroutineContextProvider;

  /**
   * Both parameters have the same raw type, so swapping them still compiles; the mistake shows
   * only in get(), as a ClassCastException.
   */
  public NetworkConnectivityMiddleware_Factory(
      javax.inject.Provider networkConnectivityFeatureProvider,
      javax.inject.Provider coroutineContextProvider) {
    this.networkConnectivityFeatureProvider = networkConnectivityFeatureProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public NetworkConnectivityMiddleware get() {
    // Java evaluates arguments left to right, so the feature provider is always asked before the
    // coroutine context provider; if the first throws, the second is never called.
    return newInstance((INetworkConnectivityFeature) networkConnectivityFeatureProvider.get(), (CoroutineContextProvider) coroutineContextProvider.get());
  }

  public static NetworkConnectivityMiddleware_Factory create(
      javax.inject.Provider networkConnectivityFeatureProvider,
      javax.inject.Provider coroutineContextProvider) {
    return new NetworkConnectivityMiddleware_Factory(networkConnectivityFeatureProvider, coroutineContextProvider);
  }

  public static NetworkConnectivityMiddleware newInstance(
      INetworkConnectivityFeature networkConnectivityFeature,
      CoroutineContextProvider coroutineContextProvider) {
    return new NetworkConnectivityMiddleware(networkConnectivityFeature, coroutineContextProvider);
  }
}
