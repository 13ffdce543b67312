/*
 * Builds HomeViewModel objects from three providers: TypedStore, SavedStateHandle and
 * ResourcesService. get asks each provider once and passes the three values to newInstance, which
 * calls the HomeViewModel constructor. create wraps the constructor, and newInstance lets a caller
 * that already holds the three values skip the providers. Instances are not cached here.
 */
package de.zendenia.tellero.app.screen.home;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public HomeViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right, so the store, handle and resources service are
    // requested in that order; if one provider throws, the later ones are not called.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get(), resourcesServiceProvider.get());
  }

  public static HomeViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new HomeViewModel_Factory(storeProvider, savedStateHandleProvider, resourcesServiceProvider);
  }

  public static HomeViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle, ResourcesService resourcesService) {
    return new HomeViewModel(store, savedStateHandle, resourcesService);
  }
}
