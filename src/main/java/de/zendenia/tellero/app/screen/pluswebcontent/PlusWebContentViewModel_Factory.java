/*
 * Builds PlusWebContentViewModel from providers of a TypedStore and a SavedStateHandle. The
 * constructor or create keeps the providers. get reads one value from each and passes them through
 * newInstance to the view model constructor.
 */
package de.zendenia.tellero.app.screen.pluswebcontent;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class PlusWebContentViewModel_Factory implements Provider {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public PlusWebContentViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlusWebContentViewModel get() {
    // Each get call reads both providers afresh, in store-then-handle order as newInstance
    // expects.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static PlusWebContentViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlusWebContentViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  /**
   * Usable directly when both values are already at hand.
   */
  public static PlusWebContentViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new PlusWebContentViewModel(store, savedStateHandle);
  }
}
