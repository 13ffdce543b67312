/*
 * Supplies UserNutritionFormViewModel objects to the injection graph. create() wraps a TypedStore
 * provider and a SavedStateHandle provider, and each get() passes one value from each to
 * newInstance. Nothing is cached, so every call constructs a new view model.
 */
package de.zendenia.tellero.app.screen.settings.user;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class UserNutritionFormViewModel_Factory implements Provider<UserNutritionFormViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public UserNutritionFormViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserNutritionFormViewModel get() {
    // The store is fetched before the handle, which matches the constructor's parameter order, so
    // the callers never see partial construction.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static UserNutritionFormViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserNutritionFormViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static UserNutritionFormViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new UserNutritionFormViewModel(store, savedStateHandle);
  }
}
