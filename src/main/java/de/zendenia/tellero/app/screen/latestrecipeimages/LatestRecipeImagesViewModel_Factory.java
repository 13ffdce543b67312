/*
 * Builds LatestRecipeImagesViewModel objects by keeping one provider for each constructor
 * dependency and asking them only when get is called. The constructor only stores the providers.
 * get then pulls a store, a SavedStateHandle and a ResourcesService from them and passes these to
 * newInstance, which calls the view model's constructor.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class LatestRecipeImagesViewModel_Factory implements Provider<LatestRecipeImagesViewModel> {
  /**
   * Fields hold providers rather than values, so each get call asks all three providers again.
   */
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public LatestRecipeImagesViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public LatestRecipeImagesViewModel get() {
    // Each call builds a new view model, with arguments in constructor order: store, handle,
    // resources.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get(), resourcesServiceProvider.get());
  }

  public static LatestRecipeImagesViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new LatestRecipeImagesViewModel_Factory(storeProvider, savedStateHandleProvider, resourcesServiceProvider);
  }

  /**
   * Calls the constructor directly, for when the three dependencies are already at hand.
   */
  public static LatestRecipeImagesViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle, ResourcesService resourcesService) {
    return new LatestRecipeImagesViewModel(store, savedStateHandle, resourcesService);
  }
}
