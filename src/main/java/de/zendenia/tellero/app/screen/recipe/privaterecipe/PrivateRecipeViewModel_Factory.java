/*
 * Builds PrivateRecipeViewModel instances for Dagger from one Provider per constructor dependency
 * plus a MembersInjector. get() pulls a value from each provider and calls the constructor, then
 * runs member injection on the new object before returning it. The static create wraps the same
 * arguments in a new factory.
 */
package de.zendenia.tellero.app.screen.recipe.privaterecipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.screen.recipe.LoadRecipeInteractor;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageUrlInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class PrivateRecipeViewModel_Factory implements Factory<PrivateRecipeViewModel> {
  private final MembersInjector<PrivateRecipeViewModel> privateRecipeViewModelMembersInjector;
  /**
   * This one provider serves both ResourcesService constructor parameters, so get() calls it
   * twice.
   */
  private final Provider<ResourcesService> resourcesServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<TrackingInteractor> trackingProvider;
  private final Provider<InterstitialSupport> interstitialSupportProvider;
  private final Provider<RecentRecipesService> recentRecipesServiceProvider;
  private final Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;
  private final Provider<PreferencesService> preferencesProvider;
  private final Provider<RecipeImageUrlInteractor> recipeImageUrlInteractorProvider;
  private final Provider<ProUserInteractor> proUserInteractorProvider;
  /**
   * The providers themselves are stored, not their values, so each get() receives whatever object
   * each provider hands out at that moment.
   */
  private final Provider<LoadRecipeInteractor> loadRecipeInteractorProvider;

  /**
   * Only stores the providers; no dependency is fetched until get() runs.
   */
  public PrivateRecipeViewModel_Factory(
      MembersInjector<PrivateRecipeViewModel> privateRecipeViewModelMembersInjector,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<RecentRecipesService> recentRecipesServiceProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<PreferencesService> preferencesProvider,
      Provider<RecipeImageUrlInteractor> recipeImageUrlInteractorProvider,
      Provider<ProUserInteractor> proUserInteractorProvider,
      Provider<LoadRecipeInteractor> loadRecipeInteractorProvider) {
    this.privateRecipeViewModelMembersInjector = privateRecipeViewModelMembersInjector;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.trackingProvider = trackingProvider;
    this.interstitialSupportProvider = interstitialSupportProvider;
    this.recentRecipesServiceProvider = recentRecipesServiceProvider;
    this.cookbookRecipeInteractorProvider = cookbookRecipeInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.recipeImageUrlInteractorProvider = recipeImageUrlInteractorProvider;
    this.proUserInteractorProvider = proUserInteractorProvider;
    this.loadRecipeInteractorProvider = loadRecipeInteractorProvider;
  }

  /**
   * Each call constructs a new view model and fetches every dependency anew from its provider.
   */
  @Override
  public PrivateRecipeViewModel get() {
    // Arguments follow the constructor's parameter order. The resources provider is asked first
    // for resourcesService and again fourth for resources, and whether both calls return the same
    // object depends on that provider.
    PrivateRecipeViewModel instance =
        new PrivateRecipeViewModel(
            resourcesServiceProvider.get(),
            eventBusProvider.get(),
            trackingProvider.get(),
            resourcesServiceProvider.get(),
            interstitialSupportProvider.get(),
            recentRecipesServiceProvider.get(),
            cookbookRecipeInteractorProvider.get(),
            preferencesProvider.get(),
            recipeImageUrlInteractorProvider.get(),
            proUserInteractorProvider.get(),
            loadRecipeInteractorProvider.get());
    // Member injection runs after construction, so any member it fills is not yet set while the
    // constructor body runs.
    MembersInjectors.injectMembers(privateRecipeViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Returns a new factory over the given providers without calling any of them.
   */
  public static Factory<PrivateRecipeViewModel> create(
      MembersInjector<PrivateRecipeViewModel> privateRecipeViewModelMembersInjector,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<RecentRecipesService> recentRecipesServiceProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<PreferencesService> preferencesProvider,
      Provider<RecipeImageUrlInteractor> recipeImageUrlInteractorProvider,
      Provider<ProUserInteractor> proUserInteractorProvider,
      Provider<LoadRecipeInteractor> loadRecipeInteractorProvider) {
    return new PrivateRecipeViewModel_Factory(
        privateRecipeViewModelMembersInjector,
        resourcesServiceProvider,
        eventBusProvider,
        trackingProvider,
        interstitialSupportProvider,
        recentRecipesServiceProvider,
        cookbookRecipeInteractorProvider,
        preferencesProvider,
        recipeImageUrlInteractorProvider,
        proUserInteractorProvider,
        loadRecipeInteractorProvider);
  }
}
