/*
 * Produces WizardImageViewModel objects for the image wizard step from three providers: the file
 * storage feature, the TypedStore and the SavedStateHandle. Creating the factory only stores the
 * providers. Each get call pulls one fresh value from each provider in that order and passes the
 * values to newInstance, which calls the view model constructor. The argument order of the
 * constructor, create and newInstance must stay aligned with the view model's constructor
 * signature.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WizardImageViewModel_Factory implements Provider<WizardImageViewModel> {
  // This provider is queried on every get, so its binding decides whether view models share one
  // feature instance.
  private final javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider;

  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public WizardImageViewModel_Factory(javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider,
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fileStorageFeatureProvider = fileStorageFeatureProvider;
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WizardImageViewModel get() {
    // The three providers are called left to right: file storage feature, then store, then saved
    // state handle. A failure in any of them stops construction.
    return newInstance(fileStorageFeatureProvider.get(), storeProvider.get(), savedStateHandleProvider.get());
  }

  public static WizardImageViewModel_Factory create(
      javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider,
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WizardImageViewModel_Factory(fileStorageFeatureProvider, storeProvider, savedStateHandleProvider);
  }

  // Builds the view model from values that have already been resolved.
  public static WizardImageViewModel newInstance(IFileStorageFeature fileStorageFeature,
      TypedStore store, SavedStateHandle savedStateHandle) {
    return new WizardImageViewModel(fileStorageFeature, store, savedStateHandle);
  }
}
