/*
 * Dagger factory that builds FavoritesService from four providers. get() asks each provider for
 * its instance and passes them to the constructor in the order database, event bus, preferences,
 * resources. Whether the built services share dependencies depends on the scoping of those
 * providers, not on this class.
 */
package de.zendenia.tellero.app.service.favorite;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class FavoritesService_Factory implements Factory<FavoritesService> {
  private final Provider<DatabaseService> databaseServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public FavoritesService_Factory(Provider<DatabaseService> databaseServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.databaseServiceProvider = databaseServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public FavoritesService get() {
    // Each call constructs a new FavoritesService; provider lookups happen here, at build time of
    // the service.
    return new FavoritesService(databaseServiceProvider.get(), eventBusProvider.get(), preferencesServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static Factory<FavoritesService> create(Provider<DatabaseService> databaseServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    // Static equivalent of the constructor, with providers in the same order that get() uses.
    return new FavoritesService_Factory(databaseServiceProvider, eventBusProvider, preferencesServiceProvider, resourcesServiceProvider);
  }
}
