/*
 * Injects the GDPRConsentManager into an AllCategoriesViewModel after it has been constructed. The
 * manager is looked up from its provider each time injectMembers runs.
 */
package de.zendenia.tellero.app.screen.categories;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import java.util.Objects;

import javax.inject.Provider;

public final class AllCategoriesViewModel_MembersInjector implements MembersInjector<AllCategoriesViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public AllCategoriesViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<AllCategoriesViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new AllCategoriesViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(AllCategoriesViewModel instance) {
    // Rejects a null view model with a descriptive message before any field is written.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Direct field assignment requires gdprConsentManager to be non-private and reachable from
    // this package.
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
