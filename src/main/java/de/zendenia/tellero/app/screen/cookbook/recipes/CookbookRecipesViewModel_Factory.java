/*
 * Builds CookbookRecipesViewModel instances from three injected providers: a TypedStore, a
 * SavedStateHandle and a ResourcesService. create() only keeps the providers and does not call
 * them. get() asks each provider for a value and hands all three to newInstance, which calls the
 * constructor directly.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class CookbookRecipesViewModel_Factory implements Provider<CookbookRecipesViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public CookbookRecipesViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * The providers are called in this order: store, then saved state, then resources service, since
   * Java evaluates arguments left to right. No result is cached, so each call constructs a new
   * view model.
   */
  @Override
  public CookbookRecipesViewModel get() {
    return newInstance(storeProvider.get(), savedStateHandleProvider.get(), resourcesServiceProvider.get());
  }

  public static CookbookRecipesViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new CookbookRecipesViewModel_Factory(storeProvider, savedStateHandleProvider, resourcesServiceProvider);
  }

  /**
   * A caller that already holds all three dependencies can use this method to bypass the
   * providers.
   */
  public static CookbookRecipesViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle, ResourcesService resourcesService) {
    return new CookbookRecipesViewModel(store, savedStateHandle, resourcesService);
  }
}
