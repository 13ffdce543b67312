/*
 * Fills an OfflineSyncAndroidService's store and recipe syncer through its setters, taking a fresh
 * value from each provider on every injection. These are the two dependencies that the service's
 * onCreate needs before it registers its syncer.
 */
package de.zendenia.tellero.app.service.offline.sync;

import dagger.MembersInjector;

import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;

import javax.inject.Provider;

public final class OfflineSyncAndroidService_MembersInjector
    implements MembersInjector<OfflineSyncAndroidService> {
  private final Provider<OfflineDataStore> offlineDataStoreProvider;

  private final Provider<RecipeScreenResponseSyncer> recipeScreenResponseSyncerProvider;

  public OfflineSyncAndroidService_MembersInjector(
      Provider<OfflineDataStore> offlineDataStoreProvider,
      Provider<RecipeScreenResponseSyncer> recipeScreenResponseSyncerProvider) {
    this.offlineDataStoreProvider = offlineDataStoreProvider;
    this.recipeScreenResponseSyncerProvider = recipeScreenResponseSyncerProvider;
  }

  /**
   * Static shortcut for the constructor; the providers are not read until injectMembers runs.
   */
  public static MembersInjector<OfflineSyncAndroidService> create(
      Provider<OfflineDataStore> offlineDataStoreProvider,
      Provider<RecipeScreenResponseSyncer> recipeScreenResponseSyncerProvider) {
    return new OfflineSyncAndroidService_MembersInjector(
        offlineDataStoreProvider, recipeScreenResponseSyncerProvider);
  }

  @Override
  public void injectMembers(OfflineSyncAndroidService instance) {
    // Rejects null up front with an explicit message instead of failing later on the first setter
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setOfflineDataStore(offlineDataStoreProvider.get());
    instance.setRecipeScreenResponseSyncer(recipeScreenResponseSyncerProvider.get());
  }
}
