/*
 * Builds WizardImagePickerDialogViewModel instances from three injected dependencies: a file
 * storage feature, the shared TypedStore and the screen's SavedStateHandle. The factory keeps one
 * provider per dependency. Each get call pulls a value from every provider and passes the values
 * to newInstance, which calls the constructor. create wires the factory up from providers, and
 * newInstance lets callers that already hold the three values bypass the providers.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature;

import org.obratra.TypedStore;

public final class WizardImagePickerDialogViewModel_Factory implements Provider<WizardImagePickerDialogViewModel> {
  private final javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider;

  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public WizardImagePickerDialogViewModel_Factory(
      javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider,
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fileStorageFeatureProvider = fileStorageFeatureProvider;
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WizardImagePickerDialogViewModel get() {
    // The providers are queried in argument order (file storage, store, saved state), so each call
    // builds a new view model. Whether the dependencies themselves are shared depends on how each
    // provider is bound.
    return newInstance(fileStorageFeatureProvider.get(), storeProvider.get(), savedStateHandleProvider.get());
  }

  public static WizardImagePickerDialogViewModel_Factory create(
      javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider,
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WizardImagePickerDialogViewModel_Factory(fileStorageFeatureProvider, storeProvider, savedStateHandleProvider);
  }

  public static WizardImagePickerDialogViewModel newInstance(IFileStorageFeature fileStorageFeature,
      TypedStore store, SavedStateHandle savedStateHandle) {
    return new WizardImagePickerDialogViewModel(fileStorageFeature, store, savedStateHandle);
  }
}
