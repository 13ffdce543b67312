/*
 * Builds RecipeDetailViewModel objects from a saved-state handle, the TypedStore and a
 * ResourcesService. The factory holds a provider for each dependency. get() pulls one value from
 * every provider and passes them to newInstance, which calls the constructor. create() is the
 * static entry for building the factory from those providers.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class RecipeDetailViewModel_Factory implements Provider<RecipeDetailViewModel> {
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public RecipeDetailViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<TypedStore> storeProvider, javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeProvider = storeProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public RecipeDetailViewModel get() {
    // The providers are read on every call, so each get() creates a new view model from newly
    // resolved dependencies.
    return newInstance(savedStateHandleProvider.get(), storeProvider.get(), resourcesServiceProvider.get());
  }

  public static RecipeDetailViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider, javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new RecipeDetailViewModel_Factory(savedStateHandleProvider, storeProvider, resourcesServiceProvider);
  }

  /**
   * Arguments go in the constructor's order: handle, store, then resources service. Reordering
   * them here would not compile unless the constructor changes too.
   */
  public static RecipeDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      TypedStore store, ResourcesService resourcesService) {
    return new RecipeDetailViewModel(savedStateHandle, store, resourcesService);
  }
}
