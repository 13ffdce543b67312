/*
 * Builds ShoppinglistService instances for a Dagger graph. get() calls each of the five providers
 * once and passes the results to the constructor, so every call yields a new service that also
 * opens its own logout subscription. The static create only wraps the providers; nothing is
 * resolved until get() runs.
 */
package de.zendenia.tellero.app.service.shoppinglist;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class ShoppinglistService_Factory implements Factory<ShoppinglistService> {
  private final Provider<UserService> userServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DatabaseService> databaseProvider;
  private final Provider<ShoppinglistSync> shoppinglistSyncProvider;
  private final Provider<ResourcesService> resourcesProvider;

  public ShoppinglistService_Factory(Provider<UserService> userServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<DatabaseService> databaseProvider,
      Provider<ShoppinglistSync> shoppinglistSyncProvider,
      Provider<ResourcesService> resourcesProvider) {
    this.userServiceProvider = userServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.databaseProvider = databaseProvider;
    this.shoppinglistSyncProvider = shoppinglistSyncProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ShoppinglistService get() {
    // Argument order must match the constructor: user service, event bus, database, sync,
    // resources.
    return new ShoppinglistService(userServiceProvider.get(), eventBusProvider.get(), databaseProvider.get(), shoppinglistSyncProvider.get(), resourcesProvider.get());
  }

  public static Factory<ShoppinglistService> create(Provider<UserService> userServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<DatabaseService> databaseProvider,
      Provider<ShoppinglistSync> shoppinglistSyncProvider,
      Provider<ResourcesService> resourcesProvider) {
    return new ShoppinglistService_Factory(userServiceProvider, eventBusProvider, databaseProvider, shoppinglistSyncProvider, resourcesProvider);
  }
}
