/*
 * Builds AccountDeletionDoneDialogViewModel instances for dependency injection from a TypedStore
 * provider and a SavedStateHandle provider kept since construction. Each get() call queries both
 * providers anew, casts their values and passes them to newInstance, which calls the view model
 * constructor. create() builds a factory from the two providers.
 */
package de.zendenia.tellero.app.screen.settings.account;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class AccountDeletionDoneDialogViewModel_Factory implements Provider {
  /**
   * Untyped providers, so get() casts each value it receives, and a value of the wrong type fails
   * with a ClassCastException.
   */
  private final javax.inject.Provider storeProvider;

  private final javax.inject.Provider savedStateHandleProvider;

  public AccountDeletionDoneDialogViewModel_Factory(javax.inject.Provider storeProvider,
      javax.inject.Provider savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountDeletionDoneDialogViewModel get() {
    return newInstance((TypedStore) storeProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static AccountDeletionDoneDialogViewModel_Factory create(
      javax.inject.Provider storeProvider,
      javax.inject.Provider savedStateHandleProvider) {
    return new AccountDeletionDoneDialogViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static AccountDeletionDoneDialogViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new AccountDeletionDoneDialogViewModel(store, savedStateHandle);
  }
}
