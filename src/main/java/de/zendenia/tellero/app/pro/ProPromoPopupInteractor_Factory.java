/*
 * Builds ProPromoPopupInteractor instances for the Dagger dependency graph. The two Providers are
 * held as given, and get() asks each Provider for its current instance before calling the
 * constructor.
 */
package de.zendenia.tellero.app.pro;

import dagger.internal.Factory;

import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.preferences.PreferencesService;

import javax.inject.Provider;

public final class ProPromoPopupInteractor_Factory implements Factory<ProPromoPopupInteractor> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public ProPromoPopupInteractor_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public ProPromoPopupInteractor get() {
    // Each call creates a new interactor. Whether the services passed in are shared depends on the
    // scoping of the supplied Providers.
    return new ProPromoPopupInteractor(
        remoteConfigServiceProvider.get(), preferencesServiceProvider.get());
  }

  /**
   * The static create is equivalent to calling the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<ProPromoPopupInteractor> create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new ProPromoPopupInteractor_Factory(remoteConfigServiceProvider, preferencesServiceProvider);
  }
}
