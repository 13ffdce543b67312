/*
 * Dagger factory that builds FavoriteInteractor from three providers. get() asks each provider for
 * its instance and passes them to the constructor in the order favorites service, offline-update
 * interactor, collection-offline interactor. Whether dependencies are shared between built
 * instances depends on how the providers themselves are scoped.
 */
package de.zendenia.tellero.app.service.favorite;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.offline.CollectionOfflineInteractor;
import de.zendenia.tellero.app.service.offline.UpdateOfflineRecipesInteractor;

import javax.inject.Provider;

public final class FavoriteInteractor_Factory implements Factory<FavoriteInteractor> {
  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider;

  private final Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider;

  public FavoriteInteractor_Factory(Provider<FavoritesService> favoritesServiceProvider,
      Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider,
      Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider) {
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.updateOfflineRecipesInteractorProvider = updateOfflineRecipesInteractorProvider;
    this.collectionOfflineInteractorProvider = collectionOfflineInteractorProvider;
  }

  @Override
  public FavoriteInteractor get() {
    // Each call constructs a new FavoriteInteractor; the providers are queried at this point, not
    // when the factory is built.
    return new FavoriteInteractor(favoritesServiceProvider.get(), updateOfflineRecipesInteractorProvider.get(), collectionOfflineInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order that get() uses
   * them.
   */
  public static Factory<FavoriteInteractor> create(
      Provider<FavoritesService> favoritesServiceProvider, Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider, Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider) {
    return new FavoriteInteractor_Factory(favoritesServiceProvider, updateOfflineRecipesInteractorProvider, collectionOfflineInteractorProvider);
  }
}
