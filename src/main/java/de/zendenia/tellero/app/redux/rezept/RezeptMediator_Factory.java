/*
 * Supplies RezeptMediator instances to Dagger by holding eight providers, one per constructor
 * dependency, and resolving them all only when get() is called. The resulting mediator is consumed
 * through Provider<RezeptMediator> by the RezeptMiddleware and RecentRecipeMiddleware factories in
 * this document, so a change to its dependencies ripples into both of those graphs. Construction
 * and create() do no work beyond storing references.
 */
package de.zendenia.tellero.app.redux.rezept;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.print.RecipePrintInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.share.RecipeShareInteractor;
import de.zendenia.tellero.app.service.cookbook.CookbookService;

import javax.inject.Provider;

public final class RezeptMediator_Factory implements Factory<RezeptMediator> {
  private final Provider<CookbookService> cookbookServiceProvider;

  private final Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;

  private final Provider<Raclette> racletteProvider;

  /**
   * This provides de.tellero.raclette.ContextProvider, not an Android Context, despite the field
   * name.
   */
  private final Provider<ContextProvider> contextProvider;

  private final Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider;

  private final Provider<RecipeShareInteractor> shareInteractorProvider;

  private final Provider<RecipePrintInteractor> printInteractorProvider;

  private final Provider<RecentRecipesService> recentRecipesServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates a cookbook
   * service, interactor or Raclette instance. No null check is made, so a null provider only fails
   * with a NullPointerException once get() dereferences it.
   */
  public RezeptMediator_Factory(
      Provider<CookbookService> cookbookServiceProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<Raclette> racletteProvider,
      Provider<ContextProvider> contextProvider,
      Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider,
      Provider<RecipeShareInteractor> shareInteractorProvider,
      Provider<RecipePrintInteractor> printInteractorProvider,
      Provider<RecentRecipesService> recentRecipesServiceProvider) {
    this.cookbookServiceProvider = cookbookServiceProvider;
    this.cookbookRecipeInteractorProvider = cookbookRecipeInteractorProvider;
    this.racletteProvider = racletteProvider;
    this.contextProvider = contextProvider;
    this.showUserRecipesInteractorProvider = showUserRecipesInteractorProvider;
    this.shareInteractorProvider = shareInteractorProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.recentRecipesServiceProvider = recentRecipesServiceProvider;
  }

  @Override
  public RezeptMediator get() {
    // Each provider is queried once per call, left to right in constructor order, and the mediator
    // is always a fresh object even if a provider hands back a shared instance. If one provider
    // throws, the ones before it have already run and no mediator is created.
    return new RezeptMediator(
        cookbookServiceProvider.get(),
        cookbookRecipeInteractorProvider.get(),
        racletteProvider.get(),
        contextProvider.get(),
        showUserRecipesInteractorProvider.get(),
        shareInteractorProvider.get(),
        printInteractorProvider.get(),
        recentRecipesServiceProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor; it just wraps the
   * providers, so callers must pass them positionally in exactly this sequence.
   */
  public static Factory<RezeptMediator> create(
      Provider<CookbookService> cookbookServiceProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<Raclette> racletteProvider,
      Provider<ContextProvider> contextProvider,
      Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider,
      Provider<RecipeShareInteractor> shareInteractorProvider,
      Provider<RecipePrintInteractor> printInteractorProvider,
      Provider<RecentRecipesService> recentRecipesServiceProvider) {
    return new RezeptMediator_Factory(
        cookbookServiceProvider,
        cookbookRecipeInteractorProvider,
        racletteProvider,
        contextProvider,
        showUserRecipesInteractorProvider,
        shareInteractorProvider,
        printInteractorProvider,
        recentRecipesServiceProvider);
  }
}
