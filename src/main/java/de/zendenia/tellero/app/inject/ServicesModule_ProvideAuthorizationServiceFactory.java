/*
 * Supplies an AppAuth AuthorizationService built by ServicesModule from a Context; the factory
 * stores the module and a Context provider, and get() pulls a Context and passes it to the module
 * each time it is called.
 */
package de.zendenia.tellero.app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.openid.appauth.AuthorizationService;

import javax.inject.Provider;

public final class ServicesModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvideAuthorizationServiceFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationService get() {
    // The Context provider is queried before the module runs; a null service from the module
    // throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideAuthorizationService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationService> create(ServicesModule module, Provider<Context> contextProvider) {
    return new ServicesModule_ProvideAuthorizationServiceFactory(module, contextProvider);
  }

  public static AuthorizationService proxyProvideAuthorizationService(ServicesModule instance, Context context) {
    return instance.provideAuthorizationService(context);
  }
}
