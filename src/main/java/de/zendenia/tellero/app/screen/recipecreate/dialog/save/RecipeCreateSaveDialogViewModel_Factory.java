/*
 * Builds RecipeCreateSaveDialogViewModel instances for Dagger from a TypedStore provider and a
 * SavedStateHandle provider. get resolves both and forwards them to newInstance, which invokes the
 * constructor directly, while create just stores the providers.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.save;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class RecipeCreateSaveDialogViewModel_Factory implements Provider<RecipeCreateSaveDialogViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public RecipeCreateSaveDialogViewModel_Factory(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecipeCreateSaveDialogViewModel get() {
    // Resolves the store first, then the saved state handle, and returns a new view model each
    // call.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static RecipeCreateSaveDialogViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecipeCreateSaveDialogViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static RecipeCreateSaveDialogViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    // Bypasses the providers for callers that already own both values.
    return new RecipeCreateSaveDialogViewModel(store, savedStateHandle);
  }
}
