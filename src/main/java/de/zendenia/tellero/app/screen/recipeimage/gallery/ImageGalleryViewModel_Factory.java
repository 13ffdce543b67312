/*
 * Produces ImageGalleryViewModel objects from a FileStorageFeature, the TypedStore and a
 * saved-state handle. The factory keeps one provider for each dependency. get() resolves all three
 * and passes them to newInstance, which calls the constructor directly. create() builds the
 * factory from the same providers.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.FileStorageFeature;

import org.obratra.TypedStore;

public final class ImageGalleryViewModel_Factory implements Provider<ImageGalleryViewModel> {
  private final javax.inject.Provider<FileStorageFeature> fileStorageFeatureProvider;

  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public ImageGalleryViewModel_Factory(javax.inject.Provider<FileStorageFeature> fileStorageFeatureProvider,
      javax.inject.Provider<TypedStore> storeProvider, javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fileStorageFeatureProvider = fileStorageFeatureProvider;
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImageGalleryViewModel get() {
    // All three providers are consulted on each call, so every get() returns a separate gallery
    // view model.
    return newInstance(fileStorageFeatureProvider.get(), storeProvider.get(), savedStateHandleProvider.get());
  }

  public static ImageGalleryViewModel_Factory create(
      javax.inject.Provider<FileStorageFeature> fileStorageFeatureProvider, javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImageGalleryViewModel_Factory(fileStorageFeatureProvider, storeProvider, savedStateHandleProvider);
  }

  /**
   * Argument order is file storage feature, store, then handle. It must match the
   * ImageGalleryViewModel constructor.
   */
  public static ImageGalleryViewModel newInstance(FileStorageFeature fileStorageFeature,
      TypedStore store, SavedStateHandle savedStateHandle) {
    return new ImageGalleryViewModel(fileStorageFeature, store, savedStateHandle);
  }
}
