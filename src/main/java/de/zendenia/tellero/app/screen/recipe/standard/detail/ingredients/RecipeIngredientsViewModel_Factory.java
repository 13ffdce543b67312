/*
 * Builds a RecipeIngredientsViewModel for dependency injection. get takes one instance from each
 * of the three providers and passes them to the constructor in the order event bus, resources,
 * text size interactor. It then runs the members injector on the new object before returning it.
 * Each get call produces a new view model, and the factory keeps no instance itself.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.recipe.cook.RecipeCookTextSizeInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RecipeIngredientsViewModel_Factory implements Factory<RecipeIngredientsViewModel> {
  private final MembersInjector<RecipeIngredientsViewModel> recipeIngredientsViewModelMembersInjector;
  private final Provider<EventBus> evenBusProvider;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<RecipeCookTextSizeInteractor> textSizeInteractorProvider;

  /**
   * The four collaborators are stored as given. Each provider is asked again on every get call, so
   * whatever scoping the providers apply decides whether dependencies are shared.
   */
  public RecipeIngredientsViewModel_Factory(MembersInjector<RecipeIngredientsViewModel> recipeIngredientsViewModelMembersInjector, Provider<EventBus> evenBusProvider, Provider<ResourcesService> resourcesProvider, Provider<RecipeCookTextSizeInteractor> textSizeInteractorProvider) {
    this.recipeIngredientsViewModelMembersInjector = recipeIngredientsViewModelMembersInjector;
    this.evenBusProvider = evenBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.textSizeInteractorProvider = textSizeInteractorProvider;
  }

  @Override
  public RecipeIngredientsViewModel get() {
    RecipeIngredientsViewModel instance = new RecipeIngredientsViewModel(evenBusProvider.get(), resourcesProvider.get(), textSizeInteractorProvider.get());
    // Member injection runs after construction, so injected members are not yet set inside the
    // constructor.
    MembersInjectors.injectMembers(recipeIngredientsViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<RecipeIngredientsViewModel> create(MembersInjector<RecipeIngredientsViewModel> recipeIngredientsViewModelMembersInjector, Provider<EventBus> evenBusProvider, Provider<ResourcesService> resourcesProvider, Provider<RecipeCookTextSizeInteractor> textSizeInteractorProvider) {
    return new RecipeIngredientsViewModel_Factory(recipeIngredientsViewModelMembersInjector, evenBusProvider, resourcesProvider, textSizeInteractorProvider);
  }
}
