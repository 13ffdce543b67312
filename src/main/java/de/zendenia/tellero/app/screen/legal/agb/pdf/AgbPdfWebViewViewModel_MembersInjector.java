/*
 * Assigns a GDPRConsentManager to an AgbPdfWebViewViewModel. The Provider passed to create is
 * kept, and each injectMembers call obtains a value from it and stores it in the view model's
 * field.
 */
package de.zendenia.tellero.app.screen.legal.agb.pdf;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import java.util.Objects;

import javax.inject.Provider;

public final class AgbPdfWebViewViewModel_MembersInjector implements MembersInjector<AgbPdfWebViewViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public AgbPdfWebViewViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<AgbPdfWebViewViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new AgbPdfWebViewViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(AgbPdfWebViewViewModel instance) {
    // A null view model fails here with a NullPointerException, so the provider is never called
    // for it.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
