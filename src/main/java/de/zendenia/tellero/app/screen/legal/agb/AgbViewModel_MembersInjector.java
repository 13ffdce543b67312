/*
 * Gives an AgbViewModel its GDPRConsentManager: each injectMembers call takes one value from the
 * stored Provider and writes it straight into the view model's field. A null view model is
 * rejected with a NullPointerException before the provider is touched.
 */
package de.zendenia.tellero.app.screen.legal.agb;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import java.util.Objects;

import javax.inject.Provider;

public final class AgbViewModel_MembersInjector implements MembersInjector<AgbViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public AgbViewModel_MembersInjector(Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<AgbViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new AgbViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(AgbViewModel instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
