/*
 * Supplies RecipeNoteDialogViewModel instances to Dagger on request. The two javax.inject
 * providers are stored at construction and left untouched until get(). get() fetches a TypedStore
 * and a SavedStateHandle, then delegates to newInstance, which is the only code here that runs the
 * view model constructor. create() offers a static way to build the factory.
 */
package de.zendenia.tellero.app.screen.recipenotedialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipeNoteDialogViewModel_Factory implements Provider<RecipeNoteDialogViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public RecipeNoteDialogViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecipeNoteDialogViewModel get() {
    // The providers are called each time and nothing is cached, so repeated get() calls return
    // distinct view models.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static RecipeNoteDialogViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecipeNoteDialogViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static RecipeNoteDialogViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new RecipeNoteDialogViewModel(store, savedStateHandle);
  }
}
