/*
 * Supplies UpdateOfflineRecipesInteractor instances for dependency injection by holding one
 * javax.inject Provider for each of the interactor's five constructor dependencies. Building the
 * factory resolves nothing. Each get() call asks every provider for a value and passes the values,
 * in constructor order, into a new interactor. The interactor depends on OfflineService, so
 * getting one also goes through whatever the OfflineService provider does, such as the
 * OfflineService factory.
 */
package de.zendenia.tellero.app.service.offline;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;
import de.zendenia.tellero.app.service.offline.store.OfflineSettingsStore;

import javax.inject.Provider;

public final class UpdateOfflineRecipesInteractor_Factory
    implements Factory<UpdateOfflineRecipesInteractor> {
  private final Provider<CookbookService> cookbookServiceProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<OfflineSettingsStore> offlineSettingsStoreProvider;

  private final Provider<OfflineDataStore> offlineDataStoreProvider;

  private final Provider<OfflineService> offlineServiceProvider;

  /**
   * Only keeps the providers, so dependency creation waits until get() is called.
   */
  public UpdateOfflineRecipesInteractor_Factory(
      Provider<CookbookService> cookbookServiceProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<OfflineSettingsStore> offlineSettingsStoreProvider,
      Provider<OfflineDataStore> offlineDataStoreProvider,
      Provider<OfflineService> offlineServiceProvider) {
    this.cookbookServiceProvider = cookbookServiceProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.offlineSettingsStoreProvider = offlineSettingsStoreProvider;
    this.offlineDataStoreProvider = offlineDataStoreProvider;
    this.offlineServiceProvider = offlineServiceProvider;
  }

  @Override
  public UpdateOfflineRecipesInteractor get() {
    // Creates a new interactor on each call. The argument order must match the constructor:
    // cookbook service, favorites service, settings store, data store, offline service. Sharing of
    // dependencies between calls depends on how each provider is scoped.
    return new UpdateOfflineRecipesInteractor(
        cookbookServiceProvider.get(),
        favoritesServiceProvider.get(),
        offlineSettingsStoreProvider.get(),
        offlineDataStoreProvider.get(),
        offlineServiceProvider.get());
  }

  /**
   * Static way to build the factory from the same five providers, with none of them called yet.
   */
  public static Factory<UpdateOfflineRecipesInteractor> create(
      Provider<CookbookService> cookbookServiceProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<OfflineSettingsStore> offlineSettingsStoreProvider,
      Provider<OfflineDataStore> offlineDataStoreProvider,
      Provider<OfflineService> offlineServiceProvider) {
    return new UpdateOfflineRecipesInteractor_Factory(
        cookbookServiceProvider,
        favoritesServiceProvider,
        offlineSettingsStoreProvider,
        offlineDataStoreProvider,
        offlineServiceProvider);
  }
}
