/*
 * Sets the GDPR consent manager field on a RezeptKommentarViewModel;
 * RezeptKommentarViewModel_Factory applies it right after constructing the view model.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.comments;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class RezeptKommentarViewModel_MembersInjector implements MembersInjector<RezeptKommentarViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public RezeptKommentarViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<RezeptKommentarViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new RezeptKommentarViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  /**
   * A null view model throws NullPointerException before the provider is asked. Otherwise the
   * field gets a value from the provider on every call, overwriting any earlier value.
   */
  @Override
  public void injectMembers(RezeptKommentarViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
