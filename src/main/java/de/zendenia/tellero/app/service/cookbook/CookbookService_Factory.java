/*
 * Builds CookbookService instances for dependency injection from six providers, one per
 * constructor argument. The constructor or the static create method only stores the providers.
 * Each call to get then asks every provider for a value and passes them in the constructor's
 * order, so the factory itself caches nothing.
 */
package de.zendenia.tellero.app.service.cookbook;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

/**
 * Instances are immutable once constructed; all state is the six final provider references below.
 */
public final class CookbookService_Factory implements Factory<CookbookService> {
  private final Provider<DatabaseService> databaseServiceProvider;

  private final Provider<CookbookSync> cookbookSyncProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public CookbookService_Factory(
      Provider<DatabaseService> databaseServiceProvider,
      Provider<CookbookSync> cookbookSyncProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.databaseServiceProvider = databaseServiceProvider;
    this.cookbookSyncProvider = cookbookSyncProvider;
    this.eventBusProvider = eventBusProvider;
    this.userServiceProvider = userServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  /**
   * Each call builds a new CookbookService; whether the dependencies passed in are shared depends
   * on what each provider returns from its own get.
   */
  @Override
  public CookbookService get() {
    return new CookbookService(
        databaseServiceProvider.get(),
        cookbookSyncProvider.get(),
        eventBusProvider.get(),
        userServiceProvider.get(),
        resourcesServiceProvider.get(),
        preferencesServiceProvider.get());
  }

  /**
   * Has the same effect as calling the constructor, but the declared return type is the Factory
   * interface.
   */
  public static Factory<CookbookService> create(
      Provider<DatabaseService> databaseServiceProvider,
      Provider<CookbookSync> cookbookSyncProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new CookbookService_Factory(
        databaseServiceProvider,
        cookbookSyncProvider,
        eventBusProvider,
        userServiceProvider,
        resourcesServiceProvider,
        preferencesServiceProvider);
  }
}
