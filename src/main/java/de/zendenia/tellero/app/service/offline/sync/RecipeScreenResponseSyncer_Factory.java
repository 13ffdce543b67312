/*
 * Dagger factory for RecipeScreenResponseSyncer. Each get builds a new syncer from the API
 * service, the image file store and the offline service, taken from their providers in constructor
 * order. create wraps the three providers into a factory instance.
 */
package de.zendenia.tellero.app.service.offline.sync;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;

import javax.inject.Provider;

public final class RecipeScreenResponseSyncer_Factory implements Factory<RecipeScreenResponseSyncer> {
  private final Provider<ApiService> apiProvider;

  private final Provider<OfflineImageFileStore> offlineImageFileStoreProvider;

  private final Provider<OfflineService> offlineServiceProvider;

  public RecipeScreenResponseSyncer_Factory(Provider<ApiService> apiProvider,
      Provider<OfflineImageFileStore> offlineImageFileStoreProvider,
      Provider<OfflineService> offlineServiceProvider) {
    this.apiProvider = apiProvider;
    this.offlineImageFileStoreProvider = offlineImageFileStoreProvider;
    this.offlineServiceProvider = offlineServiceProvider;
  }

  @Override
  public RecipeScreenResponseSyncer get() {
    // Every get asks each provider again, so whether syncers share these services depends on the
    // providers' scopes, not on this factory.
    return new RecipeScreenResponseSyncer(apiProvider.get(), offlineImageFileStoreProvider.get(), offlineServiceProvider.get());
  }

  public static Factory<RecipeScreenResponseSyncer> create(Provider<ApiService> apiProvider,
      Provider<OfflineImageFileStore> offlineImageFileStoreProvider,
      Provider<OfflineService> offlineServiceProvider) {
    return new RecipeScreenResponseSyncer_Factory(apiProvider, offlineImageFileStoreProvider, offlineServiceProvider);
  }
}
