/*
 * Builds RecipeCreateDeleteDraftDialogViewModel instances for Dagger from a TypedStore provider
 * and a SavedStateHandle provider. get resolves both and passes them to newInstance, which calls
 * the constructor directly, while create only wraps the providers without resolving anything.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.delete;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class RecipeCreateDeleteDraftDialogViewModel_Factory implements Provider<RecipeCreateDeleteDraftDialogViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public RecipeCreateDeleteDraftDialogViewModel_Factory(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecipeCreateDeleteDraftDialogViewModel get() {
    // The store is resolved before the saved state handle, and each call yields a new view model.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static RecipeCreateDeleteDraftDialogViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecipeCreateDeleteDraftDialogViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static RecipeCreateDeleteDraftDialogViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    // Takes ready values and skips the providers, for callers that already hold both dependencies.
    return new RecipeCreateDeleteDraftDialogViewModel(store, savedStateHandle);
  }
}
