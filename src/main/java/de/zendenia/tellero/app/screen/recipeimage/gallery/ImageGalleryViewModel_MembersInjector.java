/*
 * Sets the gdprConsentManager field of an ImageGalleryViewModel from one provider after refusing a
 * null target. It is the only field this injector touches.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class ImageGalleryViewModel_MembersInjector implements MembersInjector<ImageGalleryViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public ImageGalleryViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<ImageGalleryViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new ImageGalleryViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(ImageGalleryViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a new get call, so whether the instance is reused depends on the
    // provider's scope.
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
