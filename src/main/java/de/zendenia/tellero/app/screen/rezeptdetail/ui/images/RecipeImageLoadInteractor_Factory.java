/*
 * Dagger Factory for RecipeImageLoadInteractor. Each get() builds a new instance from whatever
 * OfflineImageFileStore its Provider returns at that moment, so the Provider decides how the store
 * is scoped.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.images;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;

import javax.inject.Provider;

public final class RecipeImageLoadInteractor_Factory implements Factory<RecipeImageLoadInteractor> {
  private final Provider<OfflineImageFileStore> offlineImageFileStoreProvider;

  public RecipeImageLoadInteractor_Factory(
      Provider<OfflineImageFileStore> offlineImageFileStoreProvider) {
    this.offlineImageFileStoreProvider = offlineImageFileStoreProvider;
  }

  @Override
  public RecipeImageLoadInteractor get() {
    return new RecipeImageLoadInteractor(offlineImageFileStoreProvider.get());
  }

  /**
   * Static entry point that returns a fresh factory wrapping the given Provider.
   */
  public static Factory<RecipeImageLoadInteractor> create(
      Provider<OfflineImageFileStore> offlineImageFileStoreProvider) {
    return new RecipeImageLoadInteractor_Factory(offlineImageFileStoreProvider);
  }
}
