/*
 * Sets the GDPR consent manager field on an existing SimilarRecipesViewModel.
 * SimilarRecipesViewModel_Factory calls it right after the constructor, so the field is still
 * unset while the constructor runs.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.similar;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class SimilarRecipesViewModel_MembersInjector implements MembersInjector<SimilarRecipesViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public SimilarRecipesViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<SimilarRecipesViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new SimilarRecipesViewModel_MembersInjector(gdprConsentManagerProvider);}

  @Override
  public void injectMembers(SimilarRecipesViewModel instance) {
    // A null target throws a NullPointerException without touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
