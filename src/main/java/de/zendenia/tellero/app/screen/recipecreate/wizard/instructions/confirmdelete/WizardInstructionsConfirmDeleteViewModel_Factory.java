/*
 * Builds the view model behind the instruction delete confirmation from two dependencies: the
 * shared TypedStore and the SavedStateHandle. Each get call reads both stored providers in order
 * (store, then saved state) and passes the values through newInstance to the constructor, so no
 * view model is reused between calls. create is the static entry for building the factory from
 * providers, and newInstance serves callers holding both values already.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class WizardInstructionsConfirmDeleteViewModel_Factory implements Provider<WizardInstructionsConfirmDeleteViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public WizardInstructionsConfirmDeleteViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WizardInstructionsConfirmDeleteViewModel get() {
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static WizardInstructionsConfirmDeleteViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WizardInstructionsConfirmDeleteViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static WizardInstructionsConfirmDeleteViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new WizardInstructionsConfirmDeleteViewModel(store, savedStateHandle);
  }
}
