/*
 * Builds RecipeCookViewViewModel from providers of a ResourcesService, a TypedStore and a
 * SavedStateHandle. The constructor or create stores them. Each get call reads one value from
 * every provider and passes them to newInstance, which calls the view model constructor.
 */
package de.zendenia.tellero.app.screen.recipecookview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class RecipeCookViewViewModel_Factory implements Provider {
  /**
   * Unlike MySubscriptionViewModel_Factory, this factory takes the resources first. The
   * constructor, create, get and newInstance all keep the order resources, store, handle, so a
   * swap in one place must be matched in all of them.
   */
  private final javax.inject.Provider<ResourcesService> resourcesProvider;

  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public RecipeCookViewViewModel_Factory(javax.inject.Provider<ResourcesService> resourcesProvider,
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resourcesProvider = resourcesProvider;
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecipeCookViewViewModel get() {
    return newInstance(resourcesProvider.get(), storeProvider.get(), savedStateHandleProvider.get());
  }

  public static RecipeCookViewViewModel_Factory create(javax.inject.Provider<ResourcesService> resourcesProvider,
      javax.inject.Provider<TypedStore> storeProvider, javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecipeCookViewViewModel_Factory(resourcesProvider, storeProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point for callers that already hold the three values.
   */
  public static RecipeCookViewViewModel newInstance(ResourcesService resources, TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new RecipeCookViewViewModel(resources, store, savedStateHandle);
  }
}
