/*
 * Builds a fresh LargeCheckableRecipeTileViewModel each time get() is called. It asks each of its
 * eleven providers for one dependency and passes them to the view model's constructor in
 * declaration order. It then hands the new object to the stored MembersInjector before returning
 * it. The providers and injector are fixed at construction and never reassigned, so one factory
 * instance can serve repeated requests. create() does the same as the constructor but returns the
 * object typed as the Factory interface.
 */
package de.zendenia.tellero.app.views.recipe.checkable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageLoadInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;

import javax.inject.Provider;

public final class LargeCheckableRecipeTileViewModel_Factory implements Factory<LargeCheckableRecipeTileViewModel> {
  /**
   * Applied to each view model only after its constructor has finished, so anything this injector
   * sets is not yet available inside the view model's constructor.
   */
  private final MembersInjector<LargeCheckableRecipeTileViewModel>
      largeCheckableRecipeTileViewModelMembersInjector;

  /**
   * Each provider is called once per get(). Whether two view models share the same EventBus or
   * other dependency depends on how the provider was bound, not on this class.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  /**
   * The cookbook interactor is the one dependency this factory passes that
   * RecipeOfTheDayTileViewModel_Factory does not take.
   */
  private final Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;

  /**
   * Supplies the RecipeTrackingInteractor, which is passed as the sixth constructor argument.
   */
  private final Provider<RecipeTrackingInteractor> trackingProvider;

  private final Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider;

  private final Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider;

  private final Provider<FavoriteInteractor> favoriteInteractorProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public LargeCheckableRecipeTileViewModel_Factory(
      MembersInjector<LargeCheckableRecipeTileViewModel> largeCheckableRecipeTileViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<RecipeTrackingInteractor> trackingProvider,
      Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider,
      Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider,
      Provider<FavoriteInteractor> favoriteInteractorProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // References are stored without null checks, so a null provider is only noticed when get()
    // calls it, as a NullPointerException.
    this.largeCheckableRecipeTileViewModelMembersInjector =
        largeCheckableRecipeTileViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
    this.cookbookRecipeInteractorProvider = cookbookRecipeInteractorProvider;
    this.trackingProvider = trackingProvider;
    this.showUserRecipesInteractorProvider = showUserRecipesInteractorProvider;
    this.recipeImageLoadInteractorProvider = recipeImageLoadInteractorProvider;
    this.favoriteInteractorProvider = favoriteInteractorProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LargeCheckableRecipeTileViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order before the object exists. injectMembers then runs the injector on that object and
    // returns the same instance. Because all eleven parameter types differ, a reordering of the
    // view model's constructor shows up as a compile error here rather than as a silent swap of
    // dependencies.
    return (LargeCheckableRecipeTileViewModel)
        MembersInjectors.injectMembers(
            largeCheckableRecipeTileViewModelMembersInjector,
            new LargeCheckableRecipeTileViewModel(
                eventBusProvider.get(),
                favoritesServiceProvider.get(),
                resourcesProvider.get(),
                featureFlagInteractorProvider.get(),
                cookbookRecipeInteractorProvider.get(),
                trackingProvider.get(),
                showUserRecipesInteractorProvider.get(),
                recipeImageLoadInteractorProvider.get(),
                favoriteInteractorProvider.get(),
                adFreeInteractorProvider.get(),
                dispatcherProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It keeps no cache, so each call yields a separate
   * factory holding its own references to the given providers.
   */
  public static Factory<LargeCheckableRecipeTileViewModel> create(
      MembersInjector<LargeCheckableRecipeTileViewModel> largeCheckableRecipeTileViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<RecipeTrackingInteractor> trackingProvider,
      Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider,
      Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider,
      Provider<FavoriteInteractor> favoriteInteractorProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new LargeCheckableRecipeTileViewModel_Factory(
        largeCheckableRecipeTileViewModelMembersInjector,
        eventBusProvider,
        favoritesServiceProvider,
        resourcesProvider,
        featureFlagInteractorProvider,
        cookbookRecipeInteractorProvider,
        trackingProvider,
        showUserRecipesInteractorProvider,
        recipeImageLoadInteractorProvider,
        favoriteInteractorProvider,
        adFreeInteractorProvider,
        dispatcherProvider);
  }
}
