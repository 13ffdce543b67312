/*
 * Supplies an AppAuth AuthorizationService built by
 * ServicesModule.INSTANCE.provideAuthorizationService from an Android Context. get resolves the
 * context from the injected provider and delegates to the static method.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.openid.appauth.AuthorizationService;

public final class ServicesModule_ProvideAuthorizationServiceFactory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public ServicesModule_ProvideAuthorizationServiceFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationService get() {
    // The context is resolved on every call, so each get runs the module method again. Any caching
    // must come from the scope around this factory.
    return provideAuthorizationService(contextProvider.get());
  }

  public static ServicesModule_ProvideAuthorizationServiceFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ServicesModule_ProvideAuthorizationServiceFactory(contextProvider);
  }

  public static AuthorizationService provideAuthorizationService(Context context) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideAuthorizationService(context));
  }
}
