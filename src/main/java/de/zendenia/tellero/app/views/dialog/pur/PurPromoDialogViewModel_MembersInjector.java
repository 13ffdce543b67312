/*
 * Sets the gdprConsentManager field of a PurPromoDialogViewModel from a provider after the object
 * has been constructed, so field injection always follows constructor injection.
 */
package de.zendenia.tellero.app.views.dialog.pur;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class PurPromoDialogViewModel_MembersInjector implements MembersInjector<PurPromoDialogViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public PurPromoDialogViewModel_MembersInjector(Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<PurPromoDialogViewModel> create(Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new PurPromoDialogViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(PurPromoDialogViewModel instance) {
    // Rejects a null target up front, so the error is not a bare NullPointerException from the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly from this class, so it must stay visible within the package. A
    // new provider lookup happens on every injection.
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
