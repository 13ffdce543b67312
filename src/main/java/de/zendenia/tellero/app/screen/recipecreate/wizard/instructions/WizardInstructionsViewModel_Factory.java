/*
 * Builds WizardInstructionsViewModel instances from the shared TypedStore and the screen's
 * SavedStateHandle. The factory stores one provider for each and, on every get call, asks the
 * store provider first and then the saved-state provider before passing both to newInstance. Each
 * call therefore yields a new view model. create assembles the factory from providers, and
 * newInstance builds directly from ready values.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class WizardInstructionsViewModel_Factory implements Provider<WizardInstructionsViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public WizardInstructionsViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WizardInstructionsViewModel get() {
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static WizardInstructionsViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WizardInstructionsViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static WizardInstructionsViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new WizardInstructionsViewModel(store, savedStateHandle);
  }
}
