/*
 * Populates an ImageGalleryActivity's viewModelFactory and raclette fields from the two providers
 * passed to create or the constructor. Every injectMembers call fetches new values from those
 * providers, so sharing between activities depends on the providers' bindings.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class ImageGalleryActivity_MembersInjector implements MembersInjector<ImageGalleryActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public ImageGalleryActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<ImageGalleryActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new ImageGalleryActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(ImageGalleryActivity instance) {
    // A null activity throws NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this provider throws, raclette is left unassigned, because the fields are set in
    // sequence.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
