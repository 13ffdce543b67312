/*
 * Sets the gdprConsentManager field of an existing RezeptViewModel from its provider, and
 * RezeptViewModel_Factory uses it right after construction. A null target throws
 * NullPointerException before the provider is asked. create is a static shorthand for the
 * constructor.
 */
package de.zendenia.tellero.app.screen.rezeptdetail;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class RezeptViewModel_MembersInjector implements MembersInjector<RezeptViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public RezeptViewModel_MembersInjector(Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<RezeptViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new RezeptViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(RezeptViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
