/*
 * Builds RecipeRatingDialogViewModel instances for Dagger. The factory holds one provider for the
 * store and one for the saved-state handle. get() takes a value from each and passes them to
 * newInstance, which calls the constructor. create() is a static way to build the factory itself.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.rate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class RecipeRatingDialogViewModel_Factory implements Provider<RecipeRatingDialogViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public RecipeRatingDialogViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecipeRatingDialogViewModel get() {
    // Both providers are asked again on each call, so every get() returns a new view model.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static RecipeRatingDialogViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecipeRatingDialogViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static RecipeRatingDialogViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new RecipeRatingDialogViewModel(store, savedStateHandle);
  }
}
