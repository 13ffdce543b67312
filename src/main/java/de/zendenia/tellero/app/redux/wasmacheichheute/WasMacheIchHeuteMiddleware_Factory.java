/*
 * Builds WasMacheIchHeuteMiddleware objects from an ApiService and a CoroutineContextProvider.
 * Both providers are kept unresolved until get is called, and their results are then passed to the
 * middleware constructor in that order.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider;

import javax.inject.Provider;

public final class WasMacheIchHeuteMiddleware_Factory implements Factory<WasMacheIchHeuteMiddleware> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public WasMacheIchHeuteMiddleware_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public WasMacheIchHeuteMiddleware get() {
    // Nothing is stored between calls, so every request gives a fresh middleware with its own
    // lookup of both dependencies.
    return new WasMacheIchHeuteMiddleware(apiServiceProvider.get(), coroutineContextProvider.get());
  }

  public static Factory<WasMacheIchHeuteMiddleware> create(
      Provider<ApiService> apiServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new WasMacheIchHeuteMiddleware_Factory(apiServiceProvider, coroutineContextProvider);
  }
}
