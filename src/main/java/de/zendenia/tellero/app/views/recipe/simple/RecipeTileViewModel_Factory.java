/*
 * Dagger Factory that builds RecipeTileViewModel from ten providers plus a MembersInjector. The
 * constructor and the static create method only store these. Every get() call asks each provider
 * for a value, passes the values to the view model constructor, then runs the members injector on
 * the new instance.
 */
package de.zendenia.tellero.app.views.recipe.simple;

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

public final class RecipeTileViewModel_Factory implements Factory<RecipeTileViewModel> {
  /**
   * Applied in get() after construction, so injected members are set only once the constructor has
   * finished.
   */
  private final MembersInjector<RecipeTileViewModel> recipeTileViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  /**
   * Supplies the view model's trackingInteractor parameter, the fifth constructor argument.
   */
  private final Provider<RecipeTrackingInteractor> trackingProvider;

  private final Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider;

  private final Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider;

  private final Provider<FavoriteInteractor> favoriteInteractorProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public RecipeTileViewModel_Factory(
      MembersInjector<RecipeTileViewModel> recipeTileViewModelMembersInjector,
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
    this.recipeTileViewModelMembersInjector = recipeTileViewModelMembersInjector;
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
   * Each call creates a fresh view model and calls get() on all ten providers. Whether those
   * return shared or new objects depends on how each provider is bound. The argument order must
   * match the RecipeTileViewModel constructor exactly: EventBus first, Dispatcher last. Several
   * parameters are interactors, so a swap the types allow could go unnoticed.
   * MembersInjectors.injectMembers returns the same instance after injecting it.
   */
  @Override
  public RecipeTileViewModel get() {
    return MembersInjectors.injectMembers(
        recipeTileViewModelMembersInjector,
        new RecipeTileViewModel(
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
   * Equivalent to calling the constructor, but typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<RecipeTileViewModel> create(
      MembersInjector<RecipeTileViewModel> recipeTileViewModelMembersInjector,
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
    return new RecipeTileViewModel_Factory(
        recipeTileViewModelMembersInjector,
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
