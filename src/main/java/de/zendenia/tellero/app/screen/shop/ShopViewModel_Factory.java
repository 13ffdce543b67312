/*
 * Supplies ShopViewModel objects to the injection graph. create() wraps three providers:
 * TypedStore, SavedStateHandle and ResourcesService. Each get() asks all three for a value and
 * passes them to newInstance, which calls the constructor. Nothing is cached, so every get()
 * builds a separate view model.
 */
package de.zendenia.tellero.app.screen.shop;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class ShopViewModel_Factory implements Provider<ShopViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public ShopViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public ShopViewModel get() {
    // The providers are called in constructor parameter order: store, handle, then resources
    // service.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get(), resourcesServiceProvider.get());
  }

  public static ShopViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new ShopViewModel_Factory(storeProvider, savedStateHandleProvider, resourcesServiceProvider);
  }

  /**
   * This static path lets a caller build the view model from ready values without going through
   * the providers.
   */
  public static ShopViewModel newInstance(TypedStore store, SavedStateHandle savedStateHandle,
      ResourcesService resourcesService) {
    return new ShopViewModel(store, savedStateHandle, resourcesService);
  }
}
