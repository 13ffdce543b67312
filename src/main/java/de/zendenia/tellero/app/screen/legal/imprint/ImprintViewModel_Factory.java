/*
 * Creates ImprintViewModel instances: create wraps a TypedStore provider and a SavedStateHandle
 * provider, get() fetches one value from each, and newInstance feeds them to the view model
 * constructor.
 */
package de.zendenia.tellero.app.screen.legal.imprint;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class ImprintViewModel_Factory implements Provider<ImprintViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public ImprintViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImprintViewModel get() {
    // Nothing is cached here; each get() call resolves both providers again and yields a separate
    // ImprintViewModel.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static ImprintViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImprintViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  /**
   * Usable without providers when both arguments are already available.
   */
  public static ImprintViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new ImprintViewModel(store, savedStateHandle);
  }
}
