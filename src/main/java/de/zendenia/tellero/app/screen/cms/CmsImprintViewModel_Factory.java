/*
 * Creates CmsImprintViewModel instances from a TypedStore and a SavedStateHandle. The factory
 * keeps one provider for each, and get() asks both for a value and then calls the view model
 * constructor through newInstance, so each call builds a separate view model.
 */
package de.zendenia.tellero.app.screen.cms;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class CmsImprintViewModel_Factory implements Provider<CmsImprintViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public CmsImprintViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CmsImprintViewModel get() {
    // The handle is taken from its provider at call time, so each view model gets whatever handle
    // that provider returns then.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static CmsImprintViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CmsImprintViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static CmsImprintViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new CmsImprintViewModel(store, savedStateHandle);
  }
}
