/*
 * Sets the consent-manager field on an already built DevSettingsViewModel, drawing a value from
 * its provider on each injectMembers call. create only wraps the constructor.
 */
package de.zendenia.tellero.app.screen.settings.dev;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class DevSettingsViewModel_MembersInjector
    implements MembersInjector<DevSettingsViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public DevSettingsViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<DevSettingsViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new DevSettingsViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(DevSettingsViewModel instance) {
    // A null view model fails fast with NullPointerException, and the provider is not asked for a
    // value in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
