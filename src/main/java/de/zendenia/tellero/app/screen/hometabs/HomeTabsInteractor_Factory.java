/*
 * Dagger Factory for HomeTabsInteractor: it holds one Provider per constructor dependency and
 * builds the interactor from their current values.
 */
package de.zendenia.tellero.app.screen.hometabs;

import dagger.internal.Factory;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.firebase.RemoteConfigService;

import javax.inject.Provider;

public final class HomeTabsInteractor_Factory implements Factory<HomeTabsInteractor> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  public HomeTabsInteractor_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
  }

  /**
   * Each call asks all three providers again and returns a new HomeTabsInteractor, unless the
   * providers themselves return shared instances.
   */
  @Override
  public HomeTabsInteractor get() {
    return new HomeTabsInteractor(
        remoteConfigServiceProvider.get(),
        featureFlagInteractorProvider.get(),
        adFreeInteractorProvider.get());
  }

  /**
   * Static entry point with the same arguments as the constructor; it only wraps them in a new
   * factory.
   */
  public static Factory<HomeTabsInteractor> create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    return new HomeTabsInteractor_Factory(
        remoteConfigServiceProvider, featureFlagInteractorProvider, adFreeInteractorProvider);
  }
}
