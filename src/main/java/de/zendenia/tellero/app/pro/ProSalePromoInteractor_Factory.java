/*
 * Builds ProSalePromoInteractor instances for dependency injection, holding one provider per
 * constructor argument.
 */
package de.zendenia.tellero.app.pro;

import dagger.internal.Factory;

import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.preferences.PreferencesService;

import javax.inject.Provider;

public final class ProSalePromoInteractor_Factory implements Factory<ProSalePromoInteractor> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public ProSalePromoInteractor_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public ProSalePromoInteractor get() {
    // Each call creates a new interactor from the providers' current values, so whether instances
    // share dependencies depends on how those providers are scoped.
    return new ProSalePromoInteractor(remoteConfigServiceProvider.get(), preferencesServiceProvider.get());
  }

  public static Factory<ProSalePromoInteractor> create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    // Static shortcut, equivalent to calling the constructor with the same providers.
    return new ProSalePromoInteractor_Factory(remoteConfigServiceProvider, preferencesServiceProvider);
  }
}
