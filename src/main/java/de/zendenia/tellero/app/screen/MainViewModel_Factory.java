/*
 * Creates MainViewModel from a TypedStore and a ResourcesService. Both providers are kept in
 * fields, and get() resolves them on each call and hands them to newInstance. create() builds the
 * factory from the two providers.
 */
package de.zendenia.tellero.app.screen;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class MainViewModel_Factory implements Provider<MainViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public MainViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.storeProvider = storeProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public MainViewModel get() {
    // The store is fetched before the resources service. Each call yields a new view model, so any
    // sharing of the store comes from the provider's own scoping.
    return newInstance(storeProvider.get(), resourcesServiceProvider.get());
  }

  public static MainViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new MainViewModel_Factory(storeProvider, resourcesServiceProvider);
  }

  public static MainViewModel newInstance(TypedStore store,
      ResourcesService resourcesService) {
    return new MainViewModel(store, resourcesService);
  }
}
