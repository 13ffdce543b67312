/*
 * Creates FavoritesMiddleware from a FavoriteInteractor provider and a RecipeTrackingInteractor
 * provider. The factory only holds the providers and asks each for an instance when get() runs, so
 * every get() returns a new middleware.
 */
package de.zendenia.tellero.app.redux.rezept.favorites;

import dagger.internal.Factory;

import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;

import javax.inject.Provider;

public final class FavoritesMiddleware_Factory implements Factory<FavoritesMiddleware> {
  private final Provider<FavoriteInteractor> favoriteInteractorProvider;

  /**
   * Resolved second in get(), after the favorite interactor, and passed as the middleware's second
   * constructor argument.
   */
  private final Provider<RecipeTrackingInteractor> recipesTrackingInteractorProvider;

  public FavoritesMiddleware_Factory(
      Provider<FavoriteInteractor> favoriteInteractorProvider,
      Provider<RecipeTrackingInteractor> recipesTrackingInteractorProvider) {
    this.favoriteInteractorProvider = favoriteInteractorProvider;
    this.recipesTrackingInteractorProvider = recipesTrackingInteractorProvider;
  }

  @Override
  public FavoritesMiddleware get() {
    return new FavoritesMiddleware(
        favoriteInteractorProvider.get(), recipesTrackingInteractorProvider.get());
  }

  public static Factory<FavoritesMiddleware> create(
      Provider<FavoriteInteractor> favoriteInteractorProvider,
      Provider<RecipeTrackingInteractor> recipesTrackingInteractorProvider) {
    // Static shortcut with the same argument order as the constructor.
    return new FavoritesMiddleware_Factory(favoriteInteractorProvider, recipesTrackingInteractorProvider);
  }
}
