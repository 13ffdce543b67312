/*
 * Creates IngredientsSearchResultViewModel objects from three injected dependencies: a TypedStore,
 * a SavedStateHandle and a ResourcesService. The factory only keeps the three providers. Each get
 * pulls one value from every provider and passes them to newInstance, which calls the view model
 * constructor directly. No instance is cached, so every get yields a new view model.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients;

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
public final class IngredientsSearchResultViewModel_Factory implements Provider<IngredientsSearchResultViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public IngredientsSearchResultViewModel_Factory(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public IngredientsSearchResultViewModel get() {
    // The providers are read left to right, starting with the store. If any of them throws, the
    // exception propagates and no view model is built.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get(), resourcesServiceProvider.get());
  }

  public static IngredientsSearchResultViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new IngredientsSearchResultViewModel_Factory(storeProvider, savedStateHandleProvider, resourcesServiceProvider);
  }

  // Can be used on its own when all three dependencies are already at hand.
  public static IngredientsSearchResultViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle, ResourcesService resourcesService) {
    return new IngredientsSearchResultViewModel(store, savedStateHandle, resourcesService);
  }
}
