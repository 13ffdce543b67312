/*
 * Builds DevSettingsViewModel in two stages. get constructs it from the store and feature-flag
 * providers, then hands the new instance to the members injector, so field injection runs after
 * construction. The factory keeps only providers and caches nothing, so every get call yields a
 * new view model and asks each provider once. create is a static shortcut for the constructor.
 */
package de.zendenia.tellero.app.screen.settings.dev;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.app.AppState;

import javax.inject.Provider;

import org.obratra.Store;

public final class DevSettingsViewModel_Factory implements Factory<DevSettingsViewModel> {
  private final MembersInjector<DevSettingsViewModel> devSettingsViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  public DevSettingsViewModel_Factory(
      MembersInjector<DevSettingsViewModel> devSettingsViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    this.devSettingsViewModelMembersInjector = devSettingsViewModelMembersInjector;
    this.storeProvider = storeProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
  }

  @Override
  @SuppressWarnings("GoogleJavaFormat")
  public DevSettingsViewModel get() {
    // The constructor arguments are resolved and the constructor runs first. Fields set by the
    // injector are therefore not yet assigned while the constructor runs and cannot be used there.
    // MembersInjectors.injectMembers returns the same instance it was given, after injecting it.
    return MembersInjectors.injectMembers(
        devSettingsViewModelMembersInjector,
        new DevSettingsViewModel(storeProvider.get(), featureFlagInteractorProvider.get()));
  }

  public static Factory<DevSettingsViewModel> create(
      MembersInjector<DevSettingsViewModel> devSettingsViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    return new DevSettingsViewModel_Factory(
        devSettingsViewModelMembersInjector, storeProvider, featureFlagInteractorProvider);
  }
}
