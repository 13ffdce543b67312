/*
 * Produces CookbookCollectionsViewModel from three dependencies: the TypedStore, a
 * SavedStateHandle and the ResourcesService. The constructor keeps a provider for each, get()
 * resolves all three and hands them to newInstance, and create() builds the factory from those
 * same providers.
 */
package de.zendenia.tellero.app.screen.cookbook.collections;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class CookbookCollectionsViewModel_Factory implements Provider<CookbookCollectionsViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public CookbookCollectionsViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public CookbookCollectionsViewModel get() {
    // Resolution happens on every call in field order: store, saved state, then resources. Each
    // get() builds a new view model from whatever the providers return.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get(), resourcesServiceProvider.get());
  }

  public static CookbookCollectionsViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new CookbookCollectionsViewModel_Factory(storeProvider, savedStateHandleProvider, resourcesServiceProvider);
  }

  /**
   * Direct constructor path taking values that are already resolved. Its parameter order must stay
   * aligned with the get() call above.
   */
  public static CookbookCollectionsViewModel newInstance(TypedStore store,
      SavedStateHandle savedState, ResourcesService resourcesService) {
    return new CookbookCollectionsViewModel(store, savedState, resourcesService);
  }
}
