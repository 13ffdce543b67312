/*
 * Builds CookbookSync instances for dependency injection from six providers in the constructor's
 * argument order. The constructor or the static create method only stores the providers. Each call
 * to get then asks every provider for a value, including the application Context and the
 * ResourcesService that CookbookSync uses to build its error mapping.
 */
package de.zendenia.tellero.app.service.cookbook;

import android.content.Context;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class CookbookSync_Factory implements Factory<CookbookSync> {
  private final Provider<DatabaseService> databaseProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  public CookbookSync_Factory(
      Provider<DatabaseService> databaseProvider,
      Provider<ApiService> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<EventBus> eventBusProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call constructs a new CookbookSync, which subscribes to the user service's current-user
   * stream in its own constructor.
   */
  @Override
  public CookbookSync get() {
    return new CookbookSync(
        databaseProvider.get(),
        apiProvider.get(),
        userServiceProvider.get(),
        contextProvider.get(),
        resourcesServiceProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Has the same effect as the constructor, typed as the Factory interface.
   */
  public static Factory<CookbookSync> create(
      Provider<DatabaseService> databaseProvider,
      Provider<ApiService> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<EventBus> eventBusProvider) {
    return new CookbookSync_Factory(
        databaseProvider,
        apiProvider,
        userServiceProvider,
        contextProvider,
        resourcesServiceProvider,
        eventBusProvider);
  }
}
