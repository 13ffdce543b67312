/*
 * Creates GalleryImageDetailViewModel instances on request through Dagger's Provider interface.
 * The constructor only stores the two javax.inject providers, and nothing is resolved until get()
 * runs. get() then pulls a TypedStore and a SavedStateHandle and hands them to newInstance, the
 * one place that calls the view model constructor. create() is a static shortcut to the
 * constructor.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryImageDetailViewModel_Factory implements Provider<GalleryImageDetailViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public GalleryImageDetailViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GalleryImageDetailViewModel get() {
    // Both providers are asked again on every call and no result is cached, so each get() builds a
    // new view model.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static GalleryImageDetailViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GalleryImageDetailViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static GalleryImageDetailViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new GalleryImageDetailViewModel(store, savedStateHandle);
  }
}
