/*
 * Builds CookbookDeleteRecipeViewModel objects from two javax.inject providers kept in final
 * fields. Each get call asks both providers and passes their values to newInstance, which calls
 * the view model constructor. Nothing is cached, so whether instances share a store or handle
 * depends only on the supplied providers.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes.delete;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class CookbookDeleteRecipeViewModel_Factory implements Provider<CookbookDeleteRecipeViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public CookbookDeleteRecipeViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CookbookDeleteRecipeViewModel get() {
    // Java evaluates arguments left to right, so the store is fetched before the handle; if the
    // store provider throws, the handle provider is never asked.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static CookbookDeleteRecipeViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CookbookDeleteRecipeViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static CookbookDeleteRecipeViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new CookbookDeleteRecipeViewModel(store, savedStateHandle);
  }
}
