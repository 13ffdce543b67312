/*
 * Produces RandomRecipeDetailViewModel objects from the TypedStore, a saved-state handle and a
 * ResourcesService. The factory stores one provider for each of these. get() resolves them and
 * forwards the values to newInstance, which invokes the constructor. The static create() builds
 * the factory from the same three providers, in the same order.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class RandomRecipeDetailViewModel_Factory implements Provider<RandomRecipeDetailViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public RandomRecipeDetailViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public RandomRecipeDetailViewModel get() {
    // Each call fetches fresh values from the three providers, so repeated get() calls produce
    // distinct view models.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get(), resourcesServiceProvider.get());
  }

  public static RandomRecipeDetailViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new RandomRecipeDetailViewModel_Factory(storeProvider, savedStateHandleProvider, resourcesServiceProvider);
  }

  /**
   * The parameter order here is store, handle, then resources service. It must match the
   * RandomRecipeDetailViewModel constructor, not the order used by the private-recipe factory.
   */
  public static RandomRecipeDetailViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle, ResourcesService resourcesService) {
    return new RandomRecipeDetailViewModel(store, savedStateHandle, resourcesService);
  }
}
