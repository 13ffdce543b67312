/*
 * Sets the gdprConsentManager field of a LatestRecipeImagesViewModel from its provider, after the
 * instance has been built.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class LatestRecipeImagesViewModel_MembersInjector implements MembersInjector<LatestRecipeImagesViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public LatestRecipeImagesViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<LatestRecipeImagesViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new LatestRecipeImagesViewModel_MembersInjector(gdprConsentManagerProvider);}

  @Override
  public void injectMembers(LatestRecipeImagesViewModel instance) {
    // A null instance is rejected before the provider is touched, with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so whether the manager is shared rests on its
    // binding.
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
