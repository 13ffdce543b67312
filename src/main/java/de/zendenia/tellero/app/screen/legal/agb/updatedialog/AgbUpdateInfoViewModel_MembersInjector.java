/*
 * Gives an AgbUpdateInfoViewModel its GDPRConsentManager by pulling one value from the stored
 * Provider on each injectMembers call and writing it into the view model's field.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import java.util.Objects;

import javax.inject.Provider;

public final class AgbUpdateInfoViewModel_MembersInjector implements MembersInjector<AgbUpdateInfoViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public AgbUpdateInfoViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<AgbUpdateInfoViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new AgbUpdateInfoViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(AgbUpdateInfoViewModel instance) {
    // The null check runs before the provider is called, so injecting into null throws
    // NullPointerException without calling the provider.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
