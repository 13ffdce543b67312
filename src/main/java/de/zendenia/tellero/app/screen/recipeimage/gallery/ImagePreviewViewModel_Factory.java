/*
 * Dagger factory for ImagePreviewViewModel: get() creates the view model with its no-argument
 * constructor and then runs the members injector on it. create() only wraps the constructor.
 * injectedUri is set by ImagePreviewParams.inject, not by this factory.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImagePreviewViewModel_Factory implements Factory<ImagePreviewViewModel> {
  private final MembersInjector<ImagePreviewViewModel> imagePreviewViewModelMembersInjector;

  public ImagePreviewViewModel_Factory(
      MembersInjector<ImagePreviewViewModel> imagePreviewViewModelMembersInjector) {
    this.imagePreviewViewModelMembersInjector = imagePreviewViewModelMembersInjector;
  }

  @Override
  public ImagePreviewViewModel get() {
    return MembersInjectors.injectMembers(
        imagePreviewViewModelMembersInjector, new ImagePreviewViewModel());
  }

  public static Factory<ImagePreviewViewModel> create(
      MembersInjector<ImagePreviewViewModel> imagePreviewViewModelMembersInjector) {
    return new ImagePreviewViewModel_Factory(imagePreviewViewModelMembersInjector);
  }
}
