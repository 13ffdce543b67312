/*
 * Dagger factory that builds a UserStateInteractor from three injected providers. Each get() call
 * asks every provider for an instance and passes them to the constructor in a fixed order:
 * UserService, IabService, PurchaseBridgeService. create() is a static shortcut for the
 * constructor, so callers can obtain the factory without naming its class.
 */
package de.zendenia.tellero.app.service.user;

import dagger.internal.Factory;

import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService;
import de.zendenia.tellero.app.service.IabService;

import javax.inject.Provider;

public final class UserStateInteractor_Factory implements Factory<UserStateInteractor> {
  private final Provider<UserService> userServiceProvider;
  private final Provider<IabService> iabServiceProvider;
  private final Provider<PurchaseBridgeService> purchaseBridgeServiceProvider;

  public UserStateInteractor_Factory(
      Provider<UserService> userServiceProvider,
      Provider<IabService> iabServiceProvider,
      Provider<PurchaseBridgeService> purchaseBridgeServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.iabServiceProvider = iabServiceProvider;
    this.purchaseBridgeServiceProvider = purchaseBridgeServiceProvider;
  }

  @Override
  public UserStateInteractor get() {
    // A new interactor is built on every call; whether its dependencies are shared between calls
    // depends on how each provider is scoped.
    return new UserStateInteractor(
        userServiceProvider.get(), iabServiceProvider.get(), purchaseBridgeServiceProvider.get());
  }

  public static Factory<UserStateInteractor> create(
      Provider<UserService> userServiceProvider,
      Provider<IabService> iabServiceProvider,
      Provider<PurchaseBridgeService> purchaseBridgeServiceProvider) {
    return new UserStateInteractor_Factory(
        userServiceProvider, iabServiceProvider, purchaseBridgeServiceProvider);
  }
}
