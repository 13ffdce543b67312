/*
 * Dagger members injector that fills the single injected field of RecentRecipesActivityViewModel;
 * RecentRecipesActivityViewModel_Factory calls it right after constructing the instance.
 */
package de.zendenia.tellero.app.screen.recentrecipes;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

/**
 * Sets gdprConsentManager (declared in ReduxViewModel) on a RecentRecipesActivityViewModel.
 */
public final class RecentRecipesActivityViewModel_MembersInjector implements MembersInjector<RecentRecipesActivityViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public RecentRecipesActivityViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<RecentRecipesActivityViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new RecentRecipesActivityViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(RecentRecipesActivityViewModel instance) {
    // A null instance fails here with a descriptive NullPointerException before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so each injected instance gets whatever the provider
    // returns at that moment.
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
