/*
 * Builds CookbookManageRecipeDialogViewModel instances from two injected providers, one for a
 * TypedStore and one for a SavedStateHandle. create() just keeps the providers and does not call
 * them. get() fetches one value from each and passes both to newInstance, which calls the
 * constructor.
 */
package de.zendenia.tellero.app.screen.cookbook.manage;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class CookbookManageRecipeDialogViewModel_Factory implements Provider<CookbookManageRecipeDialogViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public CookbookManageRecipeDialogViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The store provider runs before the saved-state provider because Java evaluates arguments left
   * to right. Nothing is cached, so every call creates a separate view model.
   */
  @Override
  public CookbookManageRecipeDialogViewModel get() {
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static CookbookManageRecipeDialogViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CookbookManageRecipeDialogViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static CookbookManageRecipeDialogViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new CookbookManageRecipeDialogViewModel(store, savedStateHandle);
  }
}
