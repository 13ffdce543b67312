/*
 * Builds RecipeCreateViewModel instances for Dagger from three injected providers: a TypedStore, a
 * ResourcesService and a SavedStateHandle. Each get call pulls one value from every provider and
 * hands them to newInstance, which runs the view model constructor directly.
 */
package de.zendenia.tellero.app.screen.recipecreate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class RecipeCreateViewModel_Factory implements Provider<RecipeCreateViewModel> {
  /**
   * Providers are kept instead of values, so dependencies are resolved on each get call.
   */
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public RecipeCreateViewModel_Factory(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecipeCreateViewModel get() {
    // Resolves arguments left to right: store, resources service, then saved state handle; every
    // call returns a new view model.
    return newInstance(storeProvider.get(), resourcesServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static RecipeCreateViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only wraps the providers and resolves none of them yet.
    return new RecipeCreateViewModel_Factory(storeProvider, resourcesServiceProvider, savedStateHandleProvider);
  }

  public static RecipeCreateViewModel newInstance(TypedStore store,
      ResourcesService resourcesService, SavedStateHandle savedStateHandle) {
    // Skips the providers, for callers that already hold concrete dependencies.
    return new RecipeCreateViewModel(store, resourcesService, savedStateHandle);
  }
}
