/*
 * Creates a WizardDurationViewModel on demand from two injected providers, one for the TypedStore
 * and one for the SavedStateHandle. The constructor and create only keep the providers. Each get
 * call asks both providers for a value and hands the values to newInstance, which calls the view
 * model constructor, so every call returns a new object.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WizardDurationViewModel_Factory implements Provider<WizardDurationViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public WizardDurationViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WizardDurationViewModel get() {
    // The store is requested before the saved state handle, and an exception from either provider
    // passes straight out of get.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static WizardDurationViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WizardDurationViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  // Static, so callers that already hold both values can build the view model without a factory.
  public static WizardDurationViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new WizardDurationViewModel(store, savedStateHandle);
  }
}
