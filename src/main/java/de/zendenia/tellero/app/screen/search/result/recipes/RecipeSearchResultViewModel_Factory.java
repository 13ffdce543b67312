/*
 * Creates RecipeSearchResultViewModel objects from a TypedStore, a ResourcesService and a
 * SavedStateHandle. The constructor and create only store the three providers. Get draws one value
 * from each provider and passes them to newInstance, which invokes the view model constructor, so
 * each get produces a new view model that is not cached.
 */
package de.zendenia.tellero.app.screen.search.result.recipes;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipeSearchResultViewModel_Factory implements Provider<RecipeSearchResultViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public RecipeSearchResultViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecipeSearchResultViewModel get() {
    // The arguments follow the view model constructor's order: store, then resources service, then
    // saved state. This differs from the ingredients factory, where the saved state comes second.
    return newInstance(storeProvider.get(), resourcesServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static RecipeSearchResultViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecipeSearchResultViewModel_Factory(storeProvider, resourcesServiceProvider, savedStateHandleProvider);
  }

  // Builds the view model directly from dependencies the caller has already obtained, bypassing
  // the providers.
  public static RecipeSearchResultViewModel newInstance(TypedStore store,
      ResourcesService resourcesService, SavedStateHandle savedStateHandle) {
    return new RecipeSearchResultViewModel(store, resourcesService, savedStateHandle);
  }
}
