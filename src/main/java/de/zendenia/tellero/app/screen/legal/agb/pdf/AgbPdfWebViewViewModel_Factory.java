/*
 * Builds AgbPdfWebViewViewModel objects from two injected providers: create wraps them in a
 * factory, get() asks each provider for a TypedStore and a SavedStateHandle, and newInstance
 * passes both to the view model constructor.
 */
package de.zendenia.tellero.app.screen.legal.agb.pdf;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class AgbPdfWebViewViewModel_Factory implements Provider<AgbPdfWebViewViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public AgbPdfWebViewViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AgbPdfWebViewViewModel get() {
    // Both providers are queried again on every call and a fresh view model is constructed each
    // time, so this factory keeps no instance of its own.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static AgbPdfWebViewViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AgbPdfWebViewViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static AgbPdfWebViewViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new AgbPdfWebViewViewModel(store, savedStateHandle);
  }
}
