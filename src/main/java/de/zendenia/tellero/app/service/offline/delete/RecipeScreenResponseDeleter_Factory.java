/*
 * Supplies RecipeScreenResponseDeleter instances for dependency injection from a data store
 * provider and an image file store provider. The providers are only called inside get().
 */
package de.zendenia.tellero.app.service.offline.delete;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;

import javax.inject.Provider;

public final class RecipeScreenResponseDeleter_Factory
    implements Factory<RecipeScreenResponseDeleter> {
  private final Provider<OfflineDataStore> offlineDataStoreProvider;

  private final Provider<OfflineImageFileStore> offlineImageFileStoreProvider;

  public RecipeScreenResponseDeleter_Factory(
      Provider<OfflineDataStore> offlineDataStoreProvider,
      Provider<OfflineImageFileStore> offlineImageFileStoreProvider) {
    this.offlineDataStoreProvider = offlineDataStoreProvider;
    this.offlineImageFileStoreProvider = offlineImageFileStoreProvider;
  }

  @Override
  public RecipeScreenResponseDeleter get() {
    // Builds a new deleter on each call, passing the data store first and then the image file
    // store, to match the constructor.
    return new RecipeScreenResponseDeleter(
        offlineDataStoreProvider.get(), offlineImageFileStoreProvider.get());
  }

  public static Factory<RecipeScreenResponseDeleter> create(
      Provider<OfflineDataStore> offlineDataStoreProvider,
      Provider<OfflineImageFileStore> offlineImageFileStoreProvider) {
    return new RecipeScreenResponseDeleter_Factory(
        offlineDataStoreProvider, offlineImageFileStoreProvider);
  }
}
