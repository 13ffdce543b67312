/*
 * Supplies the CkApiClient by passing an OAuthAuthenticator and an OAuthRefreshInterceptor to
 * ServicesModule.INSTANCE.provideApi. The constructor only keeps the two providers. get resolves
 * both and calls the static provideApi, which rejects a null client. Both create and the
 * constructor take the authenticator provider first and the interceptor provider second.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.zendenia.tellero.app.network.oauth.OAuthAuthenticator;
import de.zendenia.tellero.app.network.oauth.OAuthRefreshInterceptor;

public final class ServicesModule_ProvideApiFactory implements Provider {
  private final javax.inject.Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

  private final javax.inject.Provider<OAuthRefreshInterceptor> oAuthRefreshInterceptorProvider;

  public ServicesModule_ProvideApiFactory(
      javax.inject.Provider<OAuthAuthenticator> oAuthAuthenticatorProvider,
      javax.inject.Provider<OAuthRefreshInterceptor> oAuthRefreshInterceptorProvider) {
    this.oAuthAuthenticatorProvider = oAuthAuthenticatorProvider;
    this.oAuthRefreshInterceptorProvider = oAuthRefreshInterceptorProvider;
  }

  @Override
  public CkApiClient get() {
    // The arguments are evaluated left to right, so the authenticator is obtained before the
    // interceptor. Neither is resolved until a client is requested.
    return provideApi(oAuthAuthenticatorProvider.get(), oAuthRefreshInterceptorProvider.get());
  }

  public static ServicesModule_ProvideApiFactory create(
      javax.inject.Provider<OAuthAuthenticator> oAuthAuthenticatorProvider,
      javax.inject.Provider<OAuthRefreshInterceptor> oAuthRefreshInterceptorProvider) {
    return new ServicesModule_ProvideApiFactory(oAuthAuthenticatorProvider, oAuthRefreshInterceptorProvider);
  }

  public static CkApiClient provideApi(OAuthAuthenticator oAuthAuthenticator,
      OAuthRefreshInterceptor oAuthRefreshInterceptor) {
    // A null client from the module method becomes a NullPointerException here instead of
    // spreading into the graph.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideApi(oAuthAuthenticator, oAuthRefreshInterceptor));
  }
}
