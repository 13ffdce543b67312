/*
 * Builds a SettingsMiddleware for Dagger from a PreferencesService provider and a ShareFeature
 * provider, creating a new middleware on every get call.
 */
package de.zendenia.tellero.app.redux.settings;

import dagger.internal.Factory;

import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.redux.settings.share_app.ShareFeature;

import javax.inject.Provider;

public final class SettingsMiddleware_Factory implements Factory<SettingsMiddleware> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  /**
   * The ShareFeature is obtained through this provider only when get runs, not when the factory is
   * built.
   */
  private final Provider<ShareFeature> shareFeatureProvider;

  public SettingsMiddleware_Factory(
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ShareFeature> shareFeatureProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.shareFeatureProvider = shareFeatureProvider;
  }

  @Override
  public SettingsMiddleware get() {
    return new SettingsMiddleware(preferencesServiceProvider.get(), shareFeatureProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only wraps the providers and resolves nothing.
   */
  public static Factory<SettingsMiddleware> create(
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ShareFeature> shareFeatureProvider) {
    return new SettingsMiddleware_Factory(preferencesServiceProvider, shareFeatureProvider);
  }
}
