/*
 * Creates PlusPromoDialogViewModel objects from a TypedStore provider and a SavedStateHandle
 * provider. get asks each provider for a value and passes both to newInstance, which calls the
 * constructor. create is a static shortcut for the constructor, and nothing is cached between
 * calls.
 */
package de.zendenia.tellero.app.screen.home.dialogs;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class PlusPromoDialogViewModel_Factory implements Provider<PlusPromoDialogViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public PlusPromoDialogViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlusPromoDialogViewModel get() {
    // The store is requested before the handle, since Java evaluates arguments left to right.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static PlusPromoDialogViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlusPromoDialogViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static PlusPromoDialogViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new PlusPromoDialogViewModel(store, savedStateHandle);
  }
}
