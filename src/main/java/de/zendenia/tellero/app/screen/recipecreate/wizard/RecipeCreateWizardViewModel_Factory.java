/*
 * Builds RecipeCreateWizardViewModel instances for Dagger from a TypedStore provider and a
 * SavedStateHandle provider. get resolves both and passes them to newInstance, which calls the
 * constructor directly, while create only wraps the providers.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class RecipeCreateWizardViewModel_Factory implements Provider<RecipeCreateWizardViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public RecipeCreateWizardViewModel_Factory(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecipeCreateWizardViewModel get() {
    // Store first, then saved state handle; a fresh view model is returned on every call.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static RecipeCreateWizardViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecipeCreateWizardViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static RecipeCreateWizardViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    // Skips the providers, so callers holding both dependencies can build the view model directly.
    return new RecipeCreateWizardViewModel(store, savedStateHandle);
  }
}
