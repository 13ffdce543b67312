/*
 * Builds LatestImageDetailViewModel objects on demand for Dagger. The constructor keeps the
 * TypedStore and SavedStateHandle providers without calling them. Each get() call resolves both
 * and passes the results to newInstance, which alone invokes the view model constructor.
 * newInstance can also be called directly with values already in hand, and create() is a static
 * route to the constructor.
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
public final class LatestImageDetailViewModel_Factory implements Provider<LatestImageDetailViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public LatestImageDetailViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LatestImageDetailViewModel get() {
    // Neither provider's result is kept, so every call yields a separate view model built from
    // whatever the providers return at that moment.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static LatestImageDetailViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LatestImageDetailViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static LatestImageDetailViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new LatestImageDetailViewModel(store, savedStateHandle);
  }
}
