/*
 * Makes DataPrivacyViewModel objects from two stored providers; get() obtains a TypedStore and a
 * SavedStateHandle and passes them through newInstance to the view model constructor, and create
 * builds the factory itself.
 */
package de.zendenia.tellero.app.screen.legal.privacy;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class DataPrivacyViewModel_Factory implements Provider<DataPrivacyViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public DataPrivacyViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DataPrivacyViewModel get() {
    // Both providers are asked anew on each call, so every call hands back a newly constructed
    // DataPrivacyViewModel.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static DataPrivacyViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DataPrivacyViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static DataPrivacyViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new DataPrivacyViewModel(store, savedStateHandle);
  }
}
