/*
 * Builds CategoriesInteractor objects from an ApiService, an EventBus and a ResourcesService. Each
 * get call resolves all three providers and constructs a new interactor. That interactor fills its
 * category lists during construction.
 */
package de.zendenia.tellero.app.screen.categories;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class CategoriesInteractor_Factory implements Factory<CategoriesInteractor> {
  private final Provider<ApiService> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  public CategoriesInteractor_Factory(Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CategoriesInteractor get() {
    // No interactor is reused. Each call builds and fills a new one, with its own lists and its
    // own loading state.
    return new CategoriesInteractor(apiProvider.get(), eventBusProvider.get(), resourcesProvider.get());
  }

  /**
   * Static entry point that matches the constructor, but returns the object typed as the Factory
   * interface.
   */
  public static Factory<CategoriesInteractor> create(Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesProvider) {
    return new CategoriesInteractor_Factory(apiProvider, eventBusProvider, resourcesProvider);
  }
}
