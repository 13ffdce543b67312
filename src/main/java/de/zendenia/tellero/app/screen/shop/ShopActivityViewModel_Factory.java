/*
 * Produces ShopActivityViewModel by constructing it with a feature-flag interactor and then
 * running the members injector on it. No instance is cached here, so every get call creates a new
 * view model and queries the provider again. create simply calls the constructor.
 */
package de.zendenia.tellero.app.screen.shop;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;

import javax.inject.Provider;

public final class ShopActivityViewModel_Factory implements Factory<ShopActivityViewModel> {
  private final MembersInjector<ShopActivityViewModel> shopActivityViewModelMembersInjector;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  public ShopActivityViewModel_Factory(
      MembersInjector<ShopActivityViewModel> shopActivityViewModelMembersInjector,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    this.shopActivityViewModelMembersInjector = shopActivityViewModelMembersInjector;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
  }

  @Override
  @SuppressWarnings("GoogleJavaFormat")
  public ShopActivityViewModel get() {
    // Field injection happens only after construction, so the constructor sees just the
    // feature-flag interactor and none of the values the injector sets.
    return MembersInjectors.injectMembers(
        shopActivityViewModelMembersInjector,
        new ShopActivityViewModel(featureFlagInteractorProvider.get()));
  }

  public static Factory<ShopActivityViewModel> create(
      MembersInjector<ShopActivityViewModel> shopActivityViewModelMembersInjector,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    return new ShopActivityViewModel_Factory(
        shopActivityViewModelMembersInjector, featureFlagInteractorProvider);
  }
}
