/*
 * Creates UserRecipesViewModel objects from a TypedStore, a ResourcesService and a
 * SavedStateHandle. The three providers are held unchanged. Get asks each provider for a value and
 * forwards the values to newInstance, which calls the view model constructor, so every get returns
 * a new view model rather than a cached one.
 */
package de.zendenia.tellero.app.screen.search.result.user;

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
public final class UserRecipesViewModel_Factory implements Provider<UserRecipesViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public UserRecipesViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserRecipesViewModel get() {
    // The store is requested first and the saved state last. If any provider throws, no view model
    // is created.
    return newInstance(storeProvider.get(), resourcesServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static UserRecipesViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserRecipesViewModel_Factory(storeProvider, resourcesServiceProvider, savedStateHandleProvider);
  }

  // Direct construction path for callers that already hold all three dependencies.
  public static UserRecipesViewModel newInstance(TypedStore store,
      ResourcesService resourcesService, SavedStateHandle savedStateHandle) {
    return new UserRecipesViewModel(store, resourcesService, savedStateHandle);
  }
}
