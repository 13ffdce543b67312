/*
 * Supplies ProUserInteractor instances to Dagger from four Providers. It stores them in the
 * constructor and resolves all four on every get(), so each call yields a new interactor built
 * from whatever instances the Providers currently return.
 */
package de.zendenia.tellero.app.pro;

import dagger.internal.Factory;

import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class ProUserInteractor_Factory implements Factory<ProUserInteractor> {
  private final Provider<IabService> iabServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PurchaseBridgeService> purchaseBridgeServiceProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  public ProUserInteractor_Factory(
      Provider<IabService> iabServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PurchaseBridgeService> purchaseBridgeServiceProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    this.iabServiceProvider = iabServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.purchaseBridgeServiceProvider = purchaseBridgeServiceProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
  }

  @Override
  public ProUserInteractor get() {
    // The arguments follow the ProUserInteractor constructor order, with PurchaseBridgeService
    // before FeatureFlagInteractor. Swapping two Providers of the same type here would not be
    // caught at compile time.
    return new ProUserInteractor(
        iabServiceProvider.get(),
        userServiceProvider.get(),
        purchaseBridgeServiceProvider.get(),
        featureFlagInteractorProvider.get());
  }

  public static Factory<ProUserInteractor> create(
      Provider<IabService> iabServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PurchaseBridgeService> purchaseBridgeServiceProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    // Argument order here must match this factory's own constructor. The static method adds no
    // logic beyond returning the instance typed as the Factory interface.
    return new ProUserInteractor_Factory(
        iabServiceProvider,
        userServiceProvider,
        purchaseBridgeServiceProvider,
        featureFlagInteractorProvider);
  }
}
