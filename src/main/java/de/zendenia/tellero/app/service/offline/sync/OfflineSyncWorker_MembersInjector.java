/*
 * Fills OfflineSyncWorker's two setter-injected dependencies. injectMembers rejects a null
 * instance, then sets the data store and then the recipe screen syncer from their providers. The
 * worker puts recipeScreenResponseSyncer into its syncer map right after its inject call, so both
 * setters must have run by then, or recipe entities would find a null syncer.
 */
package de.zendenia.tellero.app.service.offline.sync;

import dagger.MembersInjector;

import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;

import java.util.Objects;

import javax.inject.Provider;

public final class OfflineSyncWorker_MembersInjector implements MembersInjector<OfflineSyncWorker> {
  private final Provider<OfflineDataStore> offlineDataStoreProvider;

  private final Provider<RecipeScreenResponseSyncer> recipeScreenResponseSyncerProvider;

  public OfflineSyncWorker_MembersInjector(Provider<OfflineDataStore> offlineDataStoreProvider,
      Provider<RecipeScreenResponseSyncer> recipeScreenResponseSyncerProvider) {
    this.offlineDataStoreProvider = offlineDataStoreProvider;
    this.recipeScreenResponseSyncerProvider = recipeScreenResponseSyncerProvider;
  }

  public static MembersInjector<OfflineSyncWorker> create(
      Provider<OfflineDataStore> offlineDataStoreProvider,
      Provider<RecipeScreenResponseSyncer> recipeScreenResponseSyncerProvider) {
    return new OfflineSyncWorker_MembersInjector(offlineDataStoreProvider, recipeScreenResponseSyncerProvider);
  }

  @Override
  public void injectMembers(OfflineSyncWorker instance) {
    // Throws a NullPointerException with this message before any provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setOfflineDataStore(offlineDataStoreProvider.get());
    // Every injection asks the providers again, so whether workers share instances depends on the
    // providers' scopes.
    instance.setRecipeScreenResponseSyncer(recipeScreenResponseSyncerProvider.get());
  }
}
