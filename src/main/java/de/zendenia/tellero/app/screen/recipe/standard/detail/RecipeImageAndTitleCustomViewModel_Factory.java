/*
 * Dependency injection factory for RecipeImageAndTitleCustomViewModel. It holds one provider for
 * each constructor argument plus a members injector. Each get call asks every provider for a value
 * once and passes them in the constructor's parameter order: image URL interactor, favorites
 * service, favorite interactor, tracking interactor, resources service. The members injector then
 * runs on the finished view model, so field injection always follows construction. Whether two
 * view models share a collaborator depends only on what each provider returns.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.recipe.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageUrlInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;

import javax.inject.Provider;

public final class RecipeImageAndTitleCustomViewModel_Factory implements Factory<RecipeImageAndTitleCustomViewModel> {
  /**
   * Applied after construction, through MembersInjectors.injectMembers, to every view model this
   * factory returns.
   */
  private final MembersInjector<RecipeImageAndTitleCustomViewModel>
      recipeImageAndTitleCustomViewModelMembersInjector;

  /**
   * One provider per constructor parameter. Each get call asks each of them for a value once, so a
   * constructor change needs a matching provider here.
   */
  private final Provider<RecipeImageUrlInteractor> recipeImageUrlInteractorProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<FavoriteInteractor> favoriteInteractorProvider;

  private final Provider<RecipeTrackingInteractor> trackingInteractorProvider;

  private final Provider<ResourcesService> resourcesProvider;

  public RecipeImageAndTitleCustomViewModel_Factory(
      MembersInjector<RecipeImageAndTitleCustomViewModel>
          recipeImageAndTitleCustomViewModelMembersInjector,
      Provider<RecipeImageUrlInteractor> recipeImageUrlInteractorProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<FavoriteInteractor> favoriteInteractorProvider,
      Provider<RecipeTrackingInteractor> trackingInteractorProvider,
      Provider<ResourcesService> resourcesProvider) {
    this.recipeImageAndTitleCustomViewModelMembersInjector =
        recipeImageAndTitleCustomViewModelMembersInjector;
    this.recipeImageUrlInteractorProvider = recipeImageUrlInteractorProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.favoriteInteractorProvider = favoriteInteractorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RecipeImageAndTitleCustomViewModel get() {
    // The argument order follows the constructor, which puts the favorites service before the
    // favorite interactor. Because the types differ, a reordering mistake fails to compile rather
    // than passing the wrong object.
    return MembersInjectors.injectMembers(
        recipeImageAndTitleCustomViewModelMembersInjector,
        new RecipeImageAndTitleCustomViewModel(
            recipeImageUrlInteractorProvider.get(),
            favoritesServiceProvider.get(),
            favoriteInteractorProvider.get(),
            trackingInteractorProvider.get(),
            resourcesProvider.get()));
  }

  /**
   * Static entry point that wraps the six arguments in a new factory without calling any provider.
   * Providers are first consulted when get runs.
   */
  public static Factory<RecipeImageAndTitleCustomViewModel> create(
      MembersInjector<RecipeImageAndTitleCustomViewModel>
          recipeImageAndTitleCustomViewModelMembersInjector,
      Provider<RecipeImageUrlInteractor> recipeImageUrlInteractorProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<FavoriteInteractor> favoriteInteractorProvider,
      Provider<RecipeTrackingInteractor> trackingInteractorProvider,
      Provider<ResourcesService> resourcesProvider) {
    return new RecipeImageAndTitleCustomViewModel_Factory(
        recipeImageAndTitleCustomViewModelMembersInjector,
        recipeImageUrlInteractorProvider,
        favoritesServiceProvider,
        favoriteInteractorProvider,
        trackingInteractorProvider,
        resourcesProvider);
  }
}
