/*
 * Supplies ProfileViewModel objects to the injection graph. create() wraps a TypedStore provider
 * and a SavedStateHandle provider. Each get() asks both providers for a value and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so every get() builds a
 * separate view model.
 */
package de.zendenia.tellero.app.screen.settings.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class ProfileViewModel_Factory implements Provider<ProfileViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public ProfileViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The store is fetched before the handle, which matches the constructor's parameter order.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static ProfileViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static ProfileViewModel newInstance(TypedStore store, SavedStateHandle savedStateHandle) {
    return new ProfileViewModel(store, savedStateHandle);
  }
}
