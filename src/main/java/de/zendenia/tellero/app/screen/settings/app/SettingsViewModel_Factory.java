/*
 * Supplies SettingsViewModel objects to the injection graph. create() wraps a TypedStore provider
 * and a SavedStateHandle provider. Each get() asks both providers for a value and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so every get() builds a
 * separate view model.
 */
package de.zendenia.tellero.app.screen.settings.app;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public SettingsViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The store is fetched before the handle, which matches the constructor's parameter order.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static SettingsViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SettingsViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static SettingsViewModel newInstance(TypedStore store, SavedStateHandle savedStateHandle) {
    return new SettingsViewModel(store, savedStateHandle);
  }
}
