/*
 * Constructs the view model for confirming image deletion, WizardImageConfirmDeleteViewModel, from
 * a TypedStore provider and a SavedStateHandle provider. The constructor and create just store the
 * two providers. On every get, each provider is called once, and the results go to newInstance,
 * which creates a new view model. The result is never reused between calls.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WizardImageConfirmDeleteViewModel_Factory implements Provider<WizardImageConfirmDeleteViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public WizardImageConfirmDeleteViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WizardImageConfirmDeleteViewModel get() {
    // The store is resolved first and the saved state handle second, so an exception from the
    // store provider means the handle is never requested.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static WizardImageConfirmDeleteViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WizardImageConfirmDeleteViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  // Lets callers with both values at hand skip the providers entirely.
  public static WizardImageConfirmDeleteViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new WizardImageConfirmDeleteViewModel(store, savedStateHandle);
  }
}
