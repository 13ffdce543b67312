/*
 * Builds a new RecipeOfTheDayTileViewModel on every get(). It takes one value from each of ten
 * providers and calls the view model's constructor with them in declaration order. It then runs
 * the stored MembersInjector on the result before returning it. The view model's settings field is
 * not among these inputs; RecipeOfTheDayTileParams.inject sets it later. All references are fixed
 * once the factory is built, and create() wraps the constructor for callers that want the Factory
 * interface type.
 */
package de.zendenia.tellero.app.views.recipe.oftheday;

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

public final class RecipeOfTheDayTileViewModel_Factory
    implements Factory<RecipeOfTheDayTileViewModel> {
  /**
   * Runs after construction on each new view model, so whatever it sets is absent while the
   * constructor executes.
   */
  private final MembersInjector<RecipeOfTheDayTileViewModel>
      recipeOfTheDayTileViewModelMembersInjector;

  /**
   * Called once per view model. Whether the returned EventBus is shared across view models depends
   * on the provider's binding.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  /**
   * Supplies the RecipeTrackingInteractor, the fifth constructor argument here. That is one
   * position earlier than in the large checkable tile factory, because no cookbook interactor is
   * taken.
   */
  private final Provider<RecipeTrackingInteractor> trackingProvider;

  private final Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider;

  private final Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider;

  private final Provider<FavoriteInteractor> favoriteInteractorProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public RecipeOfTheDayTileViewModel_Factory(
      MembersInjector<RecipeOfTheDayTileViewModel> recipeOfTheDayTileViewModelMembersInjector,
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
    // No null checks are done, so a null entry surfaces as a NullPointerException only when get()
    // reaches it.
    this.recipeOfTheDayTileViewModelMembersInjector = recipeOfTheDayTileViewModelMembersInjector;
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
  public RecipeOfTheDayTileViewModel get() {
    // The arguments are evaluated left to right, so the providers are asked in this order before
    // the view model exists. injectMembers then applies the injector and returns that same
    // instance. Every parameter type is distinct, so a change in the constructor's order fails to
    // compile rather than swapping dependencies.
    return (RecipeOfTheDayTileViewModel)
        MembersInjectors.injectMembers(
            recipeOfTheDayTileViewModelMembersInjector,
            new RecipeOfTheDayTileViewModel(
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
   * Holds no cache; each call returns a separate factory that shares only the providers it was
   * given.
   */
  public static Factory<RecipeOfTheDayTileViewModel> create(
      MembersInjector<RecipeOfTheDayTileViewModel> recipeOfTheDayTileViewModelMembersInjector,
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
    return new RecipeOfTheDayTileViewModel_Factory(
        recipeOfTheDayTileViewModelMembersInjector,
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
