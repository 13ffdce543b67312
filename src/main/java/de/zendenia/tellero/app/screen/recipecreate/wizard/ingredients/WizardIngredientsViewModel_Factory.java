/*
 * Builds WizardIngredientsViewModel instances from the shared TypedStore and the screen's
 * SavedStateHandle. Each get call pulls one value from each stored provider, store first, and
 * hands both to newInstance, which invokes the constructor, so every call yields a fresh view
 * model. create wires the factory from providers, while newInstance serves callers that already
 * hold both values.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class WizardIngredientsViewModel_Factory implements Provider<WizardIngredientsViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public WizardIngredientsViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WizardIngredientsViewModel get() {
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static WizardIngredientsViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WizardIngredientsViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static WizardIngredientsViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new WizardIngredientsViewModel(store, savedStateHandle);
  }
}
