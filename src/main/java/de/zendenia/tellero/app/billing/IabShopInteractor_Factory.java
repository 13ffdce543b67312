/*
 * Dagger factory that builds an IabShopInteractor around the IabService taken from its provider.
 */
package de.zendenia.tellero.app.billing;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.IabService;

import javax.inject.Provider;

public final class IabShopInteractor_Factory implements Factory<IabShopInteractor> {
  private final Provider<IabService> iabServiceProvider;

  public IabShopInteractor_Factory(Provider<IabService> iabServiceProvider) {
    this.iabServiceProvider = iabServiceProvider;
  }

  @Override
  public IabShopInteractor get() {
    // The provider is asked on each get() rather than at construction, and every call returns a
    // new interactor.
    return new IabShopInteractor(iabServiceProvider.get());
  }

  public static Factory<IabShopInteractor> create(Provider<IabService> iabServiceProvider) {
    return new IabShopInteractor_Factory(iabServiceProvider);
  }
}
