/*
 * Builds OutOfSupportDialogViewModel instances for dependency injection. The constructor and
 * create only store the two providers, so no dependency is resolved until get runs. Each get call
 * pulls a fresh TypedStore and SavedStateHandle and hands them to newInstance, which calls the
 * view model constructor.
 */
package de.zendenia.tellero.app.screen.outofsupport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class OutOfSupportDialogViewModel_Factory implements Provider<OutOfSupportDialogViewModel> {
  private final javax.inject.Provider storeProvider;

  private final javax.inject.Provider savedStateHandleProvider;

  public OutOfSupportDialogViewModel_Factory(javax.inject.Provider storeProvider,
      javax.inject.Provider savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OutOfSupportDialogViewModel get() {
    // The providers are raw types, so a provider returning the wrong type fails here with a
    // ClassCastException.
    return newInstance((TypedStore) storeProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static OutOfSupportDialogViewModel_Factory create(
      javax.inject.Provider storeProvider,
      javax.inject.Provider savedStateHandleProvider) {
    return new OutOfSupportDialogViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static OutOfSupportDialogViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new OutOfSupportDialogViewModel(store, savedStateHandle);
  }
}
