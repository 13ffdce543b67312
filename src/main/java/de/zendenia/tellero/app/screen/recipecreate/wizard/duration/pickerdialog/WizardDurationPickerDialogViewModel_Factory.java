/*
 * Builds WizardDurationPickerDialogViewModel objects for the duration picker dialog from a
 * TypedStore provider and a SavedStateHandle provider. The providers are kept unread until get
 * runs. get then takes one value from each provider and passes both to the static newInstance,
 * which constructs a new view model. No view model is cached, so two get calls return two distinct
 * objects.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WizardDurationPickerDialogViewModel_Factory implements Provider<WizardDurationPickerDialogViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public WizardDurationPickerDialogViewModel_Factory(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WizardDurationPickerDialogViewModel get() {
    // The arguments are evaluated left to right, so the store provider is queried first.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  // Equivalent to calling the constructor and gives callers a static entry point.
  public static WizardDurationPickerDialogViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WizardDurationPickerDialogViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static WizardDurationPickerDialogViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new WizardDurationPickerDialogViewModel(store, savedStateHandle);
  }
}
