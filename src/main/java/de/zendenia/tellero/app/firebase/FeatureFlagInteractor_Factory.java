/*
 * Dagger factory for FeatureFlagInteractor: create only stores the RemoteConfigService and
 * PreferencesService providers and does not resolve them. Each get call then asks both providers
 * for an instance and passes them, remote config first, to a newly built interactor. Whether those
 * instances are shared or fresh depends on how the providers were bound.
 */
package de.zendenia.tellero.app.firebase;

import dagger.internal.Factory;

import de.zendenia.tellero.app.preferences.PreferencesService;

import javax.inject.Provider;

public final class FeatureFlagInteractor_Factory implements Factory<FeatureFlagInteractor> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public FeatureFlagInteractor_Factory(Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public FeatureFlagInteractor get() {
    return new FeatureFlagInteractor(remoteConfigServiceProvider.get(), preferencesServiceProvider.get());
  }

  public static Factory<FeatureFlagInteractor> create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new FeatureFlagInteractor_Factory(remoteConfigServiceProvider, preferencesServiceProvider);
  }
}
