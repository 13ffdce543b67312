/*
 * Hands a Dagger graph the AuthorizationServiceConfiguration that ServicesModule provides: get()
 * forwards to the module on every call, create() wraps a module instance, and the static proxy
 * reaches the same module method directly.
 */
package de.zendenia.tellero.app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.openid.appauth.AuthorizationServiceConfiguration;

public final class ServicesModule_ProvideAuthorizationServiceConfigurationFactory implements Factory<AuthorizationServiceConfiguration> {
  private final ServicesModule module;

  public ServicesModule_ProvideAuthorizationServiceConfigurationFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationServiceConfiguration get() {
    // Nothing is cached here, so each get() runs the module method again; a null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideAuthorizationServiceConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationServiceConfiguration> create(ServicesModule module) {
    return new ServicesModule_ProvideAuthorizationServiceConfigurationFactory(module);
  }

  public static AuthorizationServiceConfiguration proxyProvideAuthorizationServiceConfiguration(ServicesModule instance) {
    return instance.provideAuthorizationServiceConfiguration();
  }
}
