/*
 * Builds CookbookBenefitsDialogViewModel from a TypedStore and a SavedStateHandle. The factory
 * keeps one provider per dependency, get() resolves both and calls newInstance, and create() is
 * the static route to a factory.
 */
package de.zendenia.tellero.app.screen.cookbook.benefits;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class CookbookBenefitsDialogViewModel_Factory implements Provider<CookbookBenefitsDialogViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public CookbookBenefitsDialogViewModel_Factory(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CookbookBenefitsDialogViewModel get() {
    // The SavedStateHandle provider is consulted on each call. The handle passed in is whichever
    // one that provider yields at that moment, since none is cached here.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static CookbookBenefitsDialogViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CookbookBenefitsDialogViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static CookbookBenefitsDialogViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new CookbookBenefitsDialogViewModel(store, savedStateHandle);
  }
}
