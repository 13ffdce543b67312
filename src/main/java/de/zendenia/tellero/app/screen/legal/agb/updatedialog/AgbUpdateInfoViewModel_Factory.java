/*
 * Produces AgbUpdateInfoViewModel objects: the factory stores a TypedStore provider and a
 * SavedStateHandle provider, and get() resolves both and routes them through newInstance to the
 * view model constructor.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class AgbUpdateInfoViewModel_Factory implements Provider<AgbUpdateInfoViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public AgbUpdateInfoViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AgbUpdateInfoViewModel get() {
    // The providers are queried on every call, store first and then handle, and each call returns
    // a newly constructed view model rather than a cached one.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static AgbUpdateInfoViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AgbUpdateInfoViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static AgbUpdateInfoViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new AgbUpdateInfoViewModel(store, savedStateHandle);
  }
}
