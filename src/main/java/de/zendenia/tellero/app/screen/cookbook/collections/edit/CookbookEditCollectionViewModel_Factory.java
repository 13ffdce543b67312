/*
 * Builds CookbookEditCollectionViewModel instances from two injected providers, one for a
 * TypedStore and one for a SavedStateHandle. create() only stores the providers and leaves them
 * uncalled. get() asks each provider for a value and hands both to newInstance, which calls the
 * constructor.
 */
package de.zendenia.tellero.app.screen.cookbook.collections.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class CookbookEditCollectionViewModel_Factory implements Provider<CookbookEditCollectionViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public CookbookEditCollectionViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The store is fetched before the saved-state handle, since Java evaluates arguments left to
   * right. No result is cached, so each call yields a fresh view model.
   */
  @Override
  public CookbookEditCollectionViewModel get() {
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static CookbookEditCollectionViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CookbookEditCollectionViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static CookbookEditCollectionViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new CookbookEditCollectionViewModel(store, savedStateHandle);
  }
}
