/*
 * Dagger factory for IngredientsRecipeTileViewModel: it keeps one Provider for each of the ten
 * constructor dependencies plus a members injector. Each get() asks every provider for a value,
 * builds a new view model through its constructor, then runs member injection on it and returns
 * it. The factory caches nothing itself, so whether two view models share a dependency instance
 * depends on how that provider is scoped.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageLoadInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;

import javax.inject.Provider;

public final class IngredientsRecipeTileViewModel_Factory
    implements Factory<IngredientsRecipeTileViewModel> {
  /**
   * Fills any injected fields of the view model after construction; constructor arguments come
   * from the providers below instead.
   */
  private final MembersInjector<IngredientsRecipeTileViewModel>
      ingredientsRecipeTileViewModelMembersInjector;

  /**
   * Providers are stored rather than resolved values, so each dependency is looked up again at
   * every get() call, not once when the factory is built.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  /**
   * Supplies the RecipeTrackingInteractor; despite its shorter name it feeds the fifth constructor
   * argument, matching the view model's parameter order.
   */
  private final Provider<RecipeTrackingInteractor> trackingProvider;

  private final Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider;

  private final Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider;

  private final Provider<FavoriteInteractor> favoriteInteractorProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  /**
   * Only stores its arguments; no provider is called here, so building the factory creates no
   * dependency.
   */
  public IngredientsRecipeTileViewModel_Factory(
      MembersInjector<IngredientsRecipeTileViewModel> ingredientsRecipeTileViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<RecipeTrackingInteractor> trackingProvider,
      Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider,
      Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider,
      Provider<FavoriteInteractor> favoriteInteractorProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.ingredientsRecipeTileViewModelMembersInjector =
        ingredientsRecipeTileViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
    this.trackingProvider = trackingProvider;
    this.showUserRecipesInteractorProvider = showUserRecipesInteractorProvider;
    this.recipeImageLoadInteractorProvider = recipeImageLoadInteractorProvider;
    this.favoriteInteractorProvider = favoriteInteractorProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The provider values are passed in the same order as the view model constructor's parameters,
   * so changing that constructor means changing this call too. Member injection runs last, so
   * injected fields are unset while the constructor runs.
   */
  @Override
  public IngredientsRecipeTileViewModel get() {
    return MembersInjectors.injectMembers(
        ingredientsRecipeTileViewModelMembersInjector,
        new IngredientsRecipeTileViewModel(
            eventBusProvider.get(),
            favoritesServiceProvider.get(),
            resourcesServiceProvider.get(),
            featureFlagInteractorProvider.get(),
            trackingProvider.get(),
            showUserRecipesInteractorProvider.get(),
            recipeImageLoadInteractorProvider.get(),
            favoriteInteractorProvider.get(),
            adFreeInteractorProvider.get(),
            dispatcherProvider.get()));
  }

  /**
   * Static shorthand that passes all eleven arguments, in the same order, straight to the
   * constructor.
   */
  public static Factory<IngredientsRecipeTileViewModel> create(
      MembersInjector<IngredientsRecipeTileViewModel> ingredientsRecipeTileViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<RecipeTrackingInteractor> trackingProvider,
      Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider,
      Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider,
      Provider<FavoriteInteractor> favoriteInteractorProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new IngredientsRecipeTileViewModel_Factory(
        ingredientsRecipeTileViewModelMembersInjector,
        eventBusProvider,
        favoritesServiceProvider,
        resourcesServiceProvider,
        featureFlagInteractorProvider,
        trackingProvider,
        showUserRecipesInteractorProvider,
        recipeImageLoadInteractorProvider,
        favoriteInteractorProvider,
        adFreeInteractorProvider,
        dispatcherProvider);
  }
}
