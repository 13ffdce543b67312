/*
 * Sets the gdprConsentManager field of an existing DataPrivacyViewModel from a Provider captured
 * when the injector is built, either directly or through create. Each injectMembers call fetches a
 * value from that provider.
 */
package de.zendenia.tellero.app.screen.legal.privacy;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataPrivacyViewModel_MembersInjector implements MembersInjector<DataPrivacyViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public DataPrivacyViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<DataPrivacyViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new DataPrivacyViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(DataPrivacyViewModel instance) {
    // A null target is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
