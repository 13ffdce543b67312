/*
 * Dagger factory that builds IsRecipeSavedInteractor from a favorites-service provider and a
 * cookbook-service provider. get() asks each provider for its instance in that order, so whether
 * services are shared depends on how those providers are scoped.
 */
package de.zendenia.tellero.app.service.offline;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.favorite.FavoritesService;

import javax.inject.Provider;

public final class IsRecipeSavedInteractor_Factory implements Factory<IsRecipeSavedInteractor> {
  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<CookbookService> cookbookServiceProvider;

  public IsRecipeSavedInteractor_Factory(Provider<FavoritesService> favoritesServiceProvider,
      Provider<CookbookService> cookbookServiceProvider) {
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.cookbookServiceProvider = cookbookServiceProvider;
  }

  @Override
  public IsRecipeSavedInteractor get() {
    // Each call constructs a new IsRecipeSavedInteractor from the providers' current instances.
    return new IsRecipeSavedInteractor(favoritesServiceProvider.get(), cookbookServiceProvider.get());
  }

  public static Factory<IsRecipeSavedInteractor> create(
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<CookbookService> cookbookServiceProvider) {
    // Static equivalent of the constructor, with providers in the same order that get() uses.
    return new IsRecipeSavedInteractor_Factory(favoritesServiceProvider, cookbookServiceProvider);
  }
}
