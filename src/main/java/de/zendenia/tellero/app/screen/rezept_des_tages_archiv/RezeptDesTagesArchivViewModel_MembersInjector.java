/*
 * Sets the gdprConsentManager field of a RezeptDesTagesArchivViewModel from its provider, after
 * construction. A null instance throws NullPointerException.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class RezeptDesTagesArchivViewModel_MembersInjector
    implements MembersInjector<RezeptDesTagesArchivViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public RezeptDesTagesArchivViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<RezeptDesTagesArchivViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new RezeptDesTagesArchivViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  /**
   * Writes the provider's current value directly into the field; calling it again replaces the
   * previous manager.
   */
  @Override
  public void injectMembers(RezeptDesTagesArchivViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
