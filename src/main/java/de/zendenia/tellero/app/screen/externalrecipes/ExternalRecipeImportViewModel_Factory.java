/*
 * Builds ExternalRecipeImportViewModel instances through injected providers. The factory keeps a
 * TypedStore provider and a SavedStateHandle provider. Each get() call pulls one value from each
 * provider and passes both to newInstance, which runs the view model constructor.
 */
package de.zendenia.tellero.app.screen.externalrecipes;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class ExternalRecipeImportViewModel_Factory implements Provider<ExternalRecipeImportViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public ExternalRecipeImportViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExternalRecipeImportViewModel get() {
    // The providers are read on every call, not when the factory is built, so each new view model
    // gets the values the providers return at that moment.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static ExternalRecipeImportViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExternalRecipeImportViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds both dependencies can
   * build the view model directly.
   */
  public static ExternalRecipeImportViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new ExternalRecipeImportViewModel(store, savedStateHandle);
  }
}
