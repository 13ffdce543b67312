/*
 * Builds WizardSourceViewModel instances on demand from two injected sources, one for the
 * TypedStore and one for the SavedStateHandle. create wraps both providers in a factory. get pulls
 * one value from each provider and hands them to newInstance, which calls the view model
 * constructor directly.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.source;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WizardSourceViewModel_Factory implements Provider<WizardSourceViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public WizardSourceViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WizardSourceViewModel get() {
    // Each call asks both providers again and constructs a new view model, so this factory caches
    // nothing; any reuse of values is up to the providers themselves.
    return newInstance((TypedStore) storeProvider.get(), savedStateHandleProvider.get());
  }

  public static WizardSourceViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WizardSourceViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static WizardSourceViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new WizardSourceViewModel(store, savedStateHandle);
  }
}
