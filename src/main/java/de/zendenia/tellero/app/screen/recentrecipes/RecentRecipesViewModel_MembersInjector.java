/*
 * Injects the GDPR consent manager into a RecentRecipesViewModel. Each injectMembers call rejects
 * a null target, then takes a value from the single stored provider and assigns it to
 * gdprConsentManager.
 */
package de.zendenia.tellero.app.screen.recentrecipes;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class RecentRecipesViewModel_MembersInjector implements MembersInjector<RecentRecipesViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public RecentRecipesViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<RecentRecipesViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new RecentRecipesViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(RecentRecipesViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so repeated calls may assign different instances
    // unless its binding is scoped.
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
