/*
 * Produces OAuthRefreshInterceptor instances for the dependency graph. It holds providers for the
 * Context, the IOAuthFeature and the CoroutineContextProvider. On each get() it dereferences all
 * three and hands them to the interceptor constructor. Nothing is cached between calls, so two
 * get() calls give two separate interceptors.
 */
package de.zendenia.tellero.app.network.oauth;

import android.content.Context;

import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature;

public final class OAuthRefreshInterceptor_Factory implements Provider<OAuthRefreshInterceptor> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IOAuthFeature> oAuthFeatureProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Only stores the providers; none of them is invoked until get().
   */
  public OAuthRefreshInterceptor_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IOAuthFeature> oAuthFeatureProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.contextProvider = contextProvider;
    this.oAuthFeatureProvider = oAuthFeatureProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public OAuthRefreshInterceptor get() {
    // The Context, feature and coroutine provider are resolved left to right, so a failing
    // provider stops the call before later ones are asked.
    return newInstance(contextProvider.get(), oAuthFeatureProvider.get(), coroutineContextProvider.get());
  }

  public static OAuthRefreshInterceptor_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IOAuthFeature> oAuthFeatureProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new OAuthRefreshInterceptor_Factory(contextProvider, oAuthFeatureProvider, coroutineContextProvider);
  }

  /**
   * Usable directly when the three values are already at hand, bypassing the providers.
   */
  public static OAuthRefreshInterceptor newInstance(Context context, IOAuthFeature oAuthFeature,
      CoroutineContextProvider coroutineContextProvider) {
    return new OAuthRefreshInterceptor(context, oAuthFeature, coroutineContextProvider);
  }
}
