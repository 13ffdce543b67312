/*
 * Dagger factory that builds a new AdFreeInteractor on each get call. It pulls each of the five
 * dependencies from its stored provider at that moment, so the providers' own scoping decides
 * whether those dependencies are shared.
 */
package de.zendenia.tellero.app.ad;

import dagger.internal.Factory;

import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;
import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class AdFreeInteractor_Factory implements Factory<AdFreeInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<IabService> iabServiceProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private final Provider<PurchaseBridgeService> purchaseBridgeServiceProvider;

  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get runs.
   */
  public AdFreeInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<IabService> iabServiceProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<PurchaseBridgeService> purchaseBridgeServiceProvider,
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.iabServiceProvider = iabServiceProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
    this.purchaseBridgeServiceProvider = purchaseBridgeServiceProvider;
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  /**
   * No caching here: two calls return two distinct interactors.
   */
  @Override
  public AdFreeInteractor get() {
    // Arguments follow the AdFreeInteractor constructor order: user, IAB, feature flag, purchase
    // bridge, consent manager; all five types differ, so a swap fails to compile.
    return new AdFreeInteractor(userServiceProvider.get(), iabServiceProvider.get(), featureFlagInteractorProvider.get(), purchaseBridgeServiceProvider.get(), gdprConsentManagerProvider.get());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<AdFreeInteractor> create(Provider<UserService> userServiceProvider,
      Provider<IabService> iabServiceProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<PurchaseBridgeService> purchaseBridgeServiceProvider,
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new AdFreeInteractor_Factory(userServiceProvider, iabServiceProvider, featureFlagInteractorProvider, purchaseBridgeServiceProvider, gdprConsentManagerProvider);
  }
}
