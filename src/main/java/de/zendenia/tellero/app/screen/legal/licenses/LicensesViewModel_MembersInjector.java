/*
 * Sets the gdprConsentManager field of an already built LicensesViewModel from a Provider captured
 * at construction. LicensesViewModel_Factory can apply it right after calling the constructor.
 * Each injectMembers call fetches a fresh value from the provider.
 */
package de.zendenia.tellero.app.screen.legal.licenses;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LicensesViewModel_MembersInjector implements MembersInjector<LicensesViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public LicensesViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<LicensesViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new LicensesViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(LicensesViewModel instance) {
    // A null target fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
