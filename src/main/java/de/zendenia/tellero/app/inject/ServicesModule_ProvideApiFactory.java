/*
 * Builds a CkApiClient when requested: each get() pulls a Context, an OAuthAuthenticator and an
 * OAuthRefreshIntercepter from their providers and passes them, in that order, to the module's
 * provideApi, failing if it returns null. The static create method wraps the same four inputs in a
 * factory, while proxyProvideApi bypasses the providers for callers that already hold the objects.
 */
package de.zendenia.tellero.app.inject;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.tellero.api.client.CkApiClient;
import de.zendenia.tellero.app.service.user.OAuthAuthenticator;
import de.zendenia.tellero.app.service.user.OAuthRefreshIntercepter;
import javax.inject.Provider;

public final class ServicesModule_ProvideApiFactory implements Factory<CkApiClient> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

  private final Provider<OAuthRefreshIntercepter> oAuthRefreshIntercepterProvider;

  public ServicesModule_ProvideApiFactory(ServicesModule module, Provider<Context> contextProvider, Provider<OAuthAuthenticator> oAuthAuthenticatorProvider, Provider<OAuthRefreshIntercepter> oAuthRefreshIntercepterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.oAuthAuthenticatorProvider = oAuthAuthenticatorProvider;
    this.oAuthRefreshIntercepterProvider = oAuthRefreshIntercepterProvider;
  }

  @Override
  public CkApiClient get() {
    // The three providers are queried each time get() runs, so the client receives whatever
    // instances they return at that moment; a null client makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideApi(contextProvider.get(), oAuthAuthenticatorProvider.get(), oAuthRefreshIntercepterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public static Factory<CkApiClient> create(ServicesModule module, Provider<Context> contextProvider, Provider<OAuthAuthenticator> oAuthAuthenticatorProvider, Provider<OAuthRefreshIntercepter> oAuthRefreshIntercepterProvider) {
    return new ServicesModule_ProvideApiFactory(module, contextProvider, oAuthAuthenticatorProvider, oAuthRefreshIntercepterProvider);
  }

  /**
   * Same call as get() but with ready-made arguments and without the null check.
   */
  public static CkApiClient proxyProvideApi(ServicesModule instance, Context context, OAuthAuthenticator oAuthAuthenticator, OAuthRefreshIntercepter oAuthRefreshIntercepter) {
    return instance.provideApi(context, oAuthAuthenticator, oAuthRefreshIntercepter);
  }
}
