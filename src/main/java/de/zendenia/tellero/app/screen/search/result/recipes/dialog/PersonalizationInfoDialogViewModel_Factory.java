/*
 * Builds PersonalizationInfoDialogViewModel instances from a TypedStore and a SavedStateHandle
 * through Dagger's Provider contract. The factory keeps one javax.inject provider per constructor
 * argument. get() asks each provider for a value and hands both to the static newInstance, which
 * calls the constructor. create() wraps the same two providers, and newInstance serves callers
 * that already hold the values.
 */
package de.zendenia.tellero.app.screen.search.result.recipes.dialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class PersonalizationInfoDialogViewModel_Factory implements Provider<PersonalizationInfoDialogViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public PersonalizationInfoDialogViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PersonalizationInfoDialogViewModel get() {
    // Both providers are queried on every call, the store first, so each call yields a new view
    // model.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static PersonalizationInfoDialogViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PersonalizationInfoDialogViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static PersonalizationInfoDialogViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new PersonalizationInfoDialogViewModel(store, savedStateHandle);
  }
}
