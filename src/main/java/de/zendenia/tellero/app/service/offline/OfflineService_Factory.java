/*
 * Supplies OfflineService instances for dependency injection by holding one javax.inject Provider
 * for each of the service's five constructor dependencies. Nothing is resolved when the factory is
 * built, either through the constructor or through create; the providers are only asked for values
 * inside get(). Each get() call then passes those values straight into a new OfflineService.
 */
package de.zendenia.tellero.app.service.offline;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.offline.delete.RecipeScreenResponseDeleter;
import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;
import de.zendenia.tellero.app.service.offline.store.OfflineSettingsStore;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncManager;

import javax.inject.Provider;

public final class OfflineService_Factory implements Factory<OfflineService> {
  private final Provider<OfflineSettingsStore> offlineSettingsStoreProvider;

  private final Provider<OfflineDataStore> offlineDataStoreProvider;

  private final Provider<RecipeScreenResponseDeleter> recipeScreenDeleterProvider;

  private final Provider<OfflineSyncManager> offlineSyncManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers, so no dependency is created or looked up until get() runs.
   */
  public OfflineService_Factory(
      Provider<OfflineSettingsStore> offlineSettingsStoreProvider,
      Provider<OfflineDataStore> offlineDataStoreProvider,
      Provider<RecipeScreenResponseDeleter> recipeScreenDeleterProvider,
      Provider<OfflineSyncManager> offlineSyncManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.offlineSettingsStoreProvider = offlineSettingsStoreProvider;
    this.offlineDataStoreProvider = offlineDataStoreProvider;
    this.recipeScreenDeleterProvider = recipeScreenDeleterProvider;
    this.offlineSyncManagerProvider = offlineSyncManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public OfflineService get() {
    // Creates a new OfflineService on every call. The arguments must follow the constructor's
    // parameter order: settings store, data store, recipe deleter, sync manager, event bus.
    // Whether these dependencies are shared between calls depends on how each Provider is scoped,
    // not on this class.
    return new OfflineService(
        offlineSettingsStoreProvider.get(),
        offlineDataStoreProvider.get(),
        recipeScreenDeleterProvider.get(),
        offlineSyncManagerProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It wraps the same five providers
   * without calling any of them.
   */
  public static Factory<OfflineService> create(
      Provider<OfflineSettingsStore> offlineSettingsStoreProvider,
      Provider<OfflineDataStore> offlineDataStoreProvider,
      Provider<RecipeScreenResponseDeleter> recipeScreenDeleterProvider,
      Provider<OfflineSyncManager> offlineSyncManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new OfflineService_Factory(
        offlineSettingsStoreProvider,
        offlineDataStoreProvider,
        recipeScreenDeleterProvider,
        offlineSyncManagerProvider,
        eventBusProvider);
  }
}
