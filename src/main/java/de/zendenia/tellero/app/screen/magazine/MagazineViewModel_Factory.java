/*
 * Supplies MagazineViewModel objects: create keeps a TypedStore provider and a SavedStateHandle
 * provider, get() resolves each one, and newInstance passes the pair to the view model
 * constructor.
 */
package de.zendenia.tellero.app.screen.magazine;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class MagazineViewModel_Factory implements Provider<MagazineViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public MagazineViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MagazineViewModel get() {
    // No instance is kept; every get() call resolves the providers again, store first, and
    // constructs a new MagazineViewModel.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static MagazineViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MagazineViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  /**
   * Callable directly with resolved arguments, skipping both providers.
   */
  public static MagazineViewModel newInstance(TypedStore store, SavedStateHandle savedStateHandle) {
    return new MagazineViewModel(store, savedStateHandle);
  }
}
