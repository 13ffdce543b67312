/*
 * Builds a CoilRequestInterceptor from an Android Context and a CoroutineContextProvider. The
 * dependencies are stored as providers at construction and resolved only inside get(). Each get()
 * therefore asks both providers again and constructs a fresh interceptor. newInstance lets callers
 * that already hold both values skip the providers.
 */
package de.zendenia.tellero.app.network.coil;

import android.content.Context;

import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public final class CoilRequestInterceptor_Factory implements Provider<CoilRequestInterceptor> {
  /**
   * Not queried until get() runs; storing it has no effect on the Context itself.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public CoilRequestInterceptor_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CoilRequestInterceptor get() {
    // The Context is fetched before the coroutine provider, matching newInstance's parameter
    // order.
    return newInstance(contextProvider.get(), coroutineContextProvider.get());
  }

  public static CoilRequestInterceptor_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new CoilRequestInterceptor_Factory(contextProvider, coroutineContextProvider);
  }

  public static CoilRequestInterceptor newInstance(Context context,
      CoroutineContextProvider coroutineContextProvider) {
    return new CoilRequestInterceptor(context, coroutineContextProvider);
  }
}
