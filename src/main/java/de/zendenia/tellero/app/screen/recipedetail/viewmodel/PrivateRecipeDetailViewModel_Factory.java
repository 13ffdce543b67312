/*
 * Creates PrivateRecipeDetailViewModel objects from three injected dependencies: a saved-state
 * handle, a ResourcesService and the TypedStore. The factory keeps one provider for each
 * dependency. get() resolves all three and hands them to newInstance, which calls the constructor
 * directly. create() builds the factory from the same providers.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class PrivateRecipeDetailViewModel_Factory implements Provider<PrivateRecipeDetailViewModel> {
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  private final javax.inject.Provider<TypedStore> storeProvider;

  public PrivateRecipeDetailViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider, javax.inject.Provider<TypedStore> storeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PrivateRecipeDetailViewModel get() {
    // All three providers are queried on every call, in constructor order, so each get() yields a
    // separate view model instance.
    return newInstance(savedStateHandleProvider.get(), resourcesServiceProvider.get(), storeProvider.get());
  }

  public static PrivateRecipeDetailViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider, javax.inject.Provider<TypedStore> storeProvider) {
    return new PrivateRecipeDetailViewModel_Factory(savedStateHandleProvider, resourcesServiceProvider, storeProvider);
  }

  /**
   * Arguments must follow the constructor's order: handle, resources service, then store. This
   * differs from the order used by the random-recipe factory, so the two cannot be swapped
   * blindly.
   */
  public static PrivateRecipeDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourcesService resourcesService, TypedStore store) {
    return new PrivateRecipeDetailViewModel(savedStateHandle, resourcesService, store);
  }
}
