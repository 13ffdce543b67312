/*
 * Builds a RecipeViewModel for Dagger by pulling one dependency from each of thirteen providers,
 * passing them to the constructor, and then running the members injector on the new object. The
 * providers and the injector are fixed when the factory is created, and the static create method
 * is the usual entry point. The only work happens inside get, so each call produces a separate
 * view model. Whether the dependencies themselves are shared or fresh on each call depends on the
 * providers that are passed in.
 */
package de.zendenia.tellero.app.screen.recipe.standard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.index.IndexInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.screen.recipe.LoadRandomRecipeInteractor;
import de.zendenia.tellero.app.screen.recipe.LoadRecipeInteractor;
import de.zendenia.tellero.app.screen.recipe.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.recipe.share.RecipeShareInteractor;
import de.zendenia.tellero.app.screen.recipe.standard.print.RecipePrintInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

/**
 * Factory for RecipeViewModel. It holds no state apart from the final references it receives at
 * construction.
 */
public final class RecipeViewModel_Factory implements Factory<RecipeViewModel> {
  /**
   * Runs after the constructor to fill any injectable fields or methods of RecipeViewModel that
   * constructor injection does not cover.
   */
  private final MembersInjector<RecipeViewModel> recipeViewModelMembersInjector;

  /**
   * Each provider field below feeds exactly one constructor parameter of RecipeViewModel. Its get
   * is called once per view model that this factory builds.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<RecipeTrackingInteractor> recipeTrackingInteractorProvider;

  private final Provider<InterstitialSupport> interstitialSupportProvider;

  private final Provider<RecentRecipesService> recentRecipesServiceProvider;

  private final Provider<RecipePrintInteractor> printInteractorProvider;

  private final Provider<IndexInteractor> indexInteractorProvider;

  private final Provider<PreferencesService> preferencesProvider;

  private final Provider<RecipeShareInteractor> recipeShareInteractorProvider;

  private final Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;

  private final Provider<LoadRecipeInteractor> loadRecipeInteractorProvider;

  private final Provider<LoadRandomRecipeInteractor> loadRandomRecipeInteractorProvider;

  private final Provider<ProUserInteractor> proUserInteractorProvider;

  /**
   * Stores the injector and providers as given, without checking them. Any problem surfaces only
   * later, when get dereferences them.
   */
  public RecipeViewModel_Factory(
      MembersInjector<RecipeViewModel> recipeViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<RecipeTrackingInteractor> recipeTrackingInteractorProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<RecentRecipesService> recentRecipesServiceProvider,
      Provider<RecipePrintInteractor> printInteractorProvider,
      Provider<IndexInteractor> indexInteractorProvider,
      Provider<PreferencesService> preferencesProvider,
      Provider<RecipeShareInteractor> recipeShareInteractorProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<LoadRecipeInteractor> loadRecipeInteractorProvider,
      Provider<LoadRandomRecipeInteractor> loadRandomRecipeInteractorProvider,
      Provider<ProUserInteractor> proUserInteractorProvider) {
    this.recipeViewModelMembersInjector = recipeViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.recipeTrackingInteractorProvider = recipeTrackingInteractorProvider;
    this.interstitialSupportProvider = interstitialSupportProvider;
    this.recentRecipesServiceProvider = recentRecipesServiceProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.indexInteractorProvider = indexInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.recipeShareInteractorProvider = recipeShareInteractorProvider;
    this.cookbookRecipeInteractorProvider = cookbookRecipeInteractorProvider;
    this.loadRecipeInteractorProvider = loadRecipeInteractorProvider;
    this.loadRandomRecipeInteractorProvider = loadRandomRecipeInteractorProvider;
    this.proUserInteractorProvider = proUserInteractorProvider;
  }

  @Override
  public RecipeViewModel get() {
    // Resolves the dependencies in the order of the constructor's parameters. Every argument has a
    // distinct type, so passing one in the wrong position would fail to compile. If any provider
    // throws, no instance is created.
    RecipeViewModel instance =
        new RecipeViewModel(
            eventBusProvider.get(),
            resourcesServiceProvider.get(),
            recipeTrackingInteractorProvider.get(),
            interstitialSupportProvider.get(),
            recentRecipesServiceProvider.get(),
            printInteractorProvider.get(),
            indexInteractorProvider.get(),
            preferencesProvider.get(),
            recipeShareInteractorProvider.get(),
            cookbookRecipeInteractorProvider.get(),
            loadRecipeInteractorProvider.get(),
            loadRandomRecipeInteractorProvider.get(),
            proUserInteractorProvider.get());
    // Member injection runs after construction, so values injected into fields are not yet set
    // while the RecipeViewModel constructor is executing.
    MembersInjectors.injectMembers(recipeViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor. It takes the same arguments in the same
   * order.
   */
  public static Factory<RecipeViewModel> create(
      MembersInjector<RecipeViewModel> recipeViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<RecipeTrackingInteractor> recipeTrackingInteractorProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<RecentRecipesService> recentRecipesServiceProvider,
      Provider<RecipePrintInteractor> printInteractorProvider,
      Provider<IndexInteractor> indexInteractorProvider,
      Provider<PreferencesService> preferencesProvider,
      Provider<RecipeShareInteractor> recipeShareInteractorProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<LoadRecipeInteractor> loadRecipeInteractorProvider,
      Provider<LoadRandomRecipeInteractor> loadRandomRecipeInteractorProvider,
      Provider<ProUserInteractor> proUserInteractorProvider) {
    return new RecipeViewModel_Factory(
        recipeViewModelMembersInjector,
        eventBusProvider,
        resourcesServiceProvider,
        recipeTrackingInteractorProvider,
        interstitialSupportProvider,
        recentRecipesServiceProvider,
        printInteractorProvider,
        indexInteractorProvider,
        preferencesProvider,
        recipeShareInteractorProvider,
        cookbookRecipeInteractorProvider,
        loadRecipeInteractorProvider,
        loadRandomRecipeInteractorProvider,
        proUserInteractorProvider);
  }
}
