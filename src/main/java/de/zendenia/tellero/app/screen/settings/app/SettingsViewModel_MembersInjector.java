/*
 * Sets the GDPRConsentManager field on an already constructed SettingsViewModel, fetching a value
 * from the provider on every injectMembers call.
 */
package de.zendenia.tellero.app.screen.settings.app;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public SettingsViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new SettingsViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // Null instances are rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so this field must stay visible from this package.
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
