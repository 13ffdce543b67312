/*
 * Writes a GDPRConsentManager into an ImpressumViewModel. It matches the MembersInjector slot that
 * ImpressumViewModel_Factory applies after construction, and each injectMembers call takes a new
 * value from the stored Provider.
 */
package de.zendenia.tellero.app.screen.legal.impresum;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import java.util.Objects;

import javax.inject.Provider;

public final class ImpressumViewModel_MembersInjector implements MembersInjector<ImpressumViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public ImpressumViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<ImpressumViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new ImpressumViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(ImpressumViewModel instance) {
    // A null view model throws NullPointerException here, before the provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
