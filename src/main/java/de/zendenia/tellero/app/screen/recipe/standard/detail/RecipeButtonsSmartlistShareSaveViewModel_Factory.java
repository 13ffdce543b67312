/*
 * Builds RecipeButtonsSmartlistShareSaveViewModel instances for dependency injection. It holds one
 * provider per constructor parameter plus a members injector. get() reads each provider once and
 * calls the constructor with the values in its parameter order, from the event bus first to the
 * share interactor last. It then runs members injection on the new instance. create() is a static
 * shortcut with the same argument order as the constructor.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.recipe.share.RecipeShareInteractor;
import de.zendenia.tellero.app.screen.shoppinglist.SaveToShoppinglistInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;

import javax.inject.Provider;

public final class RecipeButtonsSmartlistShareSaveViewModel_Factory implements Factory<RecipeButtonsSmartlistShareSaveViewModel> {
  /**
   * Runs field and method injection after the instance has been built.
   */
  private final MembersInjector<RecipeButtonsSmartlistShareSaveViewModel> recipeButtonsSmartlistShareSaveViewModelMembersInjector;

  /**
   * One provider per constructor dependency; each is read once per get() call.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SmartlistInteractor> smartlistInteractorProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<SaveToShoppinglistInteractor> saveToShoppinglistInteractorProvider;

  private final Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;

  private final Provider<RecipeShareInteractor> recipeShareInteractorProvider;

  /**
   * Stores the providers unchanged; the argument order must match create(), and each provider's
   * type must match what the view model constructor expects.
   */
  public RecipeButtonsSmartlistShareSaveViewModel_Factory(
      MembersInjector<RecipeButtonsSmartlistShareSaveViewModel> recipeButtonsSmartlistShareSaveViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<SmartlistInteractor> smartlistInteractorProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<SaveToShoppinglistInteractor> saveToShoppinglistInteractorProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<RecipeShareInteractor> recipeShareInteractorProvider) {
    this.recipeButtonsSmartlistShareSaveViewModelMembersInjector = recipeButtonsSmartlistShareSaveViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.smartlistInteractorProvider = smartlistInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.saveToShoppinglistInteractorProvider = saveToShoppinglistInteractorProvider;
    this.cookbookRecipeInteractorProvider = cookbookRecipeInteractorProvider;
    this.recipeShareInteractorProvider = recipeShareInteractorProvider;
  }

  /**
   * Each call returns a new view model; whether dependencies are shared depends on the providers'
   * own scoping.
   */
  @Override
  public RecipeButtonsSmartlistShareSaveViewModel get() {
    // The argument order is EventBus, SmartlistInteractor, ResourcesService,
    // SaveToShoppinglistInteractor, CookbookRecipeInteractor, RecipeShareInteractor, matching the
    // view model constructor. Changing that constructor requires matching changes here.
    RecipeButtonsSmartlistShareSaveViewModel instance = new RecipeButtonsSmartlistShareSaveViewModel(
        eventBusProvider.get(), smartlistInteractorProvider.get(), resourcesProvider.get(), saveToShoppinglistInteractorProvider.get(), cookbookRecipeInteractorProvider.get(), recipeShareInteractorProvider.get());
    // Members are injected after construction, so the constructor cannot use them.
    MembersInjectors.injectMembers(recipeButtonsSmartlistShareSaveViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor, keeping the same argument order.
   */
  public static Factory<RecipeButtonsSmartlistShareSaveViewModel> create(
      MembersInjector<RecipeButtonsSmartlistShareSaveViewModel> recipeButtonsSmartlistShareSaveViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<SmartlistInteractor> smartlistInteractorProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<SaveToShoppinglistInteractor> saveToShoppinglistInteractorProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<RecipeShareInteractor> recipeShareInteractorProvider) {
    return new RecipeButtonsSmartlistShareSaveViewModel_Factory(
        recipeButtonsSmartlistShareSaveViewModelMembersInjector, eventBusProvider, smartlistInteractorProvider, resourcesProvider, saveToShoppinglistInteractorProvider, cookbookRecipeInteractorProvider, recipeShareInteractorProvider);
  }
}
