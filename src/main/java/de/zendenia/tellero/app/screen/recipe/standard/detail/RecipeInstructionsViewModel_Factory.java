/*
 * Builds RecipeInstructionsViewModel instances for Dagger. get() pulls a resources service, an
 * event bus and a cookbook interactor from their providers and passes them to the constructor. It
 * then runs the members injector on the new object before returning it. create only wraps the four
 * collaborators in a new factory, so nothing is resolved until get() is called.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RecipeInstructionsViewModel_Factory implements Factory<RecipeInstructionsViewModel> {
  private final MembersInjector<RecipeInstructionsViewModel> recipeInstructionsViewModelMembersInjector;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;

  public RecipeInstructionsViewModel_Factory(
      MembersInjector<RecipeInstructionsViewModel> recipeInstructionsViewModelMembersInjector,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider) {
    this.recipeInstructionsViewModelMembersInjector = recipeInstructionsViewModelMembersInjector;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.cookbookRecipeInteractorProvider = cookbookRecipeInteractorProvider;
  }

  @Override
  public RecipeInstructionsViewModel get() {
    // The constructor runs first, and member injection runs only once the object exists. Injected
    // fields are therefore not yet set inside the constructor. Each call returns a new instance.
    RecipeInstructionsViewModel instance = new RecipeInstructionsViewModel(resourcesProvider.get(), eventBusProvider.get(), cookbookRecipeInteractorProvider.get());
    MembersInjectors.injectMembers(recipeInstructionsViewModelMembersInjector, instance);
    return instance;
  }

  public static Factory<RecipeInstructionsViewModel> create(
      MembersInjector<RecipeInstructionsViewModel> recipeInstructionsViewModelMembersInjector,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider) {  
      return new RecipeInstructionsViewModel_Factory(recipeInstructionsViewModelMembersInjector, resourcesProvider, eventBusProvider, cookbookRecipeInteractorProvider);
  }
}
