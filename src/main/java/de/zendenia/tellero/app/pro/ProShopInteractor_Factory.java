/*
 * Supplies ProShopInteractor instances to Dagger. Each get() pulls the current RemoteConfigService
 * from the held Provider and builds a new interactor with it. The static create wraps the given
 * Provider in a factory.
 */
package de.zendenia.tellero.app.pro;

import dagger.internal.Factory;

import de.zendenia.tellero.app.firebase.RemoteConfigService;

import javax.inject.Provider;

public final class ProShopInteractor_Factory implements Factory<ProShopInteractor> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public ProShopInteractor_Factory(Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public ProShopInteractor get() {
    return new ProShopInteractor(remoteConfigServiceProvider.get());
  }

  public static Factory<ProShopInteractor> create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new ProShopInteractor_Factory(remoteConfigServiceProvider);
  }
}
