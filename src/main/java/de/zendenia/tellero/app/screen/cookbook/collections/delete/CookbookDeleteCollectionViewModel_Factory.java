/*
 * Builds CookbookDeleteCollectionViewModel instances from two injected providers, one for a
 * TypedStore and one for a SavedStateHandle. create() only keeps the providers and does not call
 * them. get() pulls a value from each provider and passes both to newInstance, which calls the
 * constructor.
 */
package de.zendenia.tellero.app.screen.cookbook.collections.delete;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class CookbookDeleteCollectionViewModel_Factory implements Provider<CookbookDeleteCollectionViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public CookbookDeleteCollectionViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The store provider is called before the saved-state provider because Java evaluates arguments
   * left to right. Nothing is cached, so every call builds a new view model.
   */
  @Override
  public CookbookDeleteCollectionViewModel get() {
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static CookbookDeleteCollectionViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CookbookDeleteCollectionViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static CookbookDeleteCollectionViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new CookbookDeleteCollectionViewModel(store, savedStateHandle);
  }
}
