/*
 * Builds a RecentRecipesService on demand from three providers. Each get call fetches the data
 * store, event bus and resources service again and constructs a new service, so no service
 * instance is cached here.
 */
package de.zendenia.tellero.app.screen.recentrecipes;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.recentrecipes.RecentRecipesDataStore;

import javax.inject.Provider;

public final class RecentRecipesService_Factory implements Factory<RecentRecipesService> {
  private final Provider<RecentRecipesDataStore> recentRecipesDataStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public RecentRecipesService_Factory(
      Provider<RecentRecipesDataStore> recentRecipesDataStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.recentRecipesDataStoreProvider = recentRecipesDataStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public RecentRecipesService get() {
    // Arguments must follow the service constructor's order: data store, event bus, resources.
    // Each new service has its own change relay, so stream subscribers only see add and clear
    // calls made on that same instance.
    return new RecentRecipesService(
        recentRecipesDataStoreProvider.get(), eventBusProvider.get(), resourcesServiceProvider.get());
  }

  public static Factory<RecentRecipesService> create(
      Provider<RecentRecipesDataStore> recentRecipesDataStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new RecentRecipesService_Factory(recentRecipesDataStoreProvider, eventBusProvider, resourcesServiceProvider);
  }
}
