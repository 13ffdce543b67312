/*
 * Dagger Factory for RezeptBildLoadInteractor. Every get() calls its constructor with the
 * OfflineImageFileStore the Provider returns at that moment, so each call yields a separate
 * instance.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.images;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;

import javax.inject.Provider;

public final class RezeptBildLoadInteractor_Factory implements Factory<RezeptBildLoadInteractor> {
  private final Provider<OfflineImageFileStore> offlineImageFileStoreProvider;

  public RezeptBildLoadInteractor_Factory(
      Provider<OfflineImageFileStore> offlineImageFileStoreProvider) {
    this.offlineImageFileStoreProvider = offlineImageFileStoreProvider;
  }

  @Override
  public RezeptBildLoadInteractor get() {
    return new RezeptBildLoadInteractor(offlineImageFileStoreProvider.get());
  }

  /**
   * Static entry point that wraps the Provider without resolving it, so the store is first
   * requested on get().
   */
  public static Factory<RezeptBildLoadInteractor> create(
      Provider<OfflineImageFileStore> offlineImageFileStoreProvider) {
    return new RezeptBildLoadInteractor_Factory(offlineImageFileStoreProvider);
  }
}
