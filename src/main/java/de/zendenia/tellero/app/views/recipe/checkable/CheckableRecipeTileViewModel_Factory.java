/*
 * Builds CheckableRecipeTileViewModel instances for dependency injection with Dagger. Each get()
 * call asks every one of the ten providers for its instance and passes them to the view model
 * constructor in that constructor's order. It then runs the members injector on the new object
 * before returning it. Scoping is left to the providers, so get() yields a new view model every
 * time, while its dependencies may be shared. The static create method only wraps the same eleven
 * arguments in a new factory.
 */
package de.zendenia.tellero.app.views.recipe.checkable;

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

/**
 * Implements Dagger's Factory so a component can hold this object and call get() whenever a view
 * model is needed.
 */
public final class CheckableRecipeTileViewModel_Factory implements Factory<CheckableRecipeTileViewModel> {
  /**
   * Runs after the constructor, so field and method injection sees a fully built object.
   */
  private final MembersInjector<CheckableRecipeTileViewModel> checkableRecipeTileViewModelMembersInjector;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<FavoritesService> favoritesServiceProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;
  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;
  /**
   * Named trackingProvider, but it supplies the RecipeTrackingInteractor for the fifth constructor
   * slot.
   */
  private final Provider<RecipeTrackingInteractor> trackingProvider;
  private final Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider;
  private final Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider;
  private final Provider<FavoriteInteractor> favoriteInteractorProvider;
  private final Provider<AdFreeInteractor> adFreeInteractorProvider;
  private final Provider<Dispatcher> dispatcherProvider;

  /**
   * Takes the members injector plus one provider per view model dependency, in the same order as
   * the view model constructor.
   */
  public CheckableRecipeTileViewModel_Factory(
      MembersInjector<CheckableRecipeTileViewModel> checkableRecipeTileViewModelMembersInjector,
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
    // Each provider is stored without being called; no dependency is created until get().
    this.checkableRecipeTileViewModelMembersInjector = checkableRecipeTileViewModelMembersInjector;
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

  @Override
  public CheckableRecipeTileViewModel get() {  
    // injectMembers runs the members injector on the new object and returns that same object, so
    // callers receive the fully injected view model. The argument order must match the view model
    // constructor exactly, because several positions differ only by type. Adding or reordering a
    // constructor parameter needs the same change here, in the constructor and in create.
    return MembersInjectors.injectMembers(
        checkableRecipeTileViewModelMembersInjector, 
        new CheckableRecipeTileViewModel(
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
   * Static entry point with the same parameters as the constructor; it adds no checks and simply
   * returns a new factory.
   */
  public static Factory<CheckableRecipeTileViewModel> create(
      MembersInjector<CheckableRecipeTileViewModel> checkableRecipeTileViewModelMembersInjector,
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
    return new CheckableRecipeTileViewModel_Factory(
        checkableRecipeTileViewModelMembersInjector, 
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
