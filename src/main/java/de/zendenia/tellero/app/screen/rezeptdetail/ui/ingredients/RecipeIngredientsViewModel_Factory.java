/*
 * Dagger Factory for RecipeIngredientsViewModel. Each get() resolves EventBus, ResourcesService
 * and RecipeCookTextSizeInteractor from their Providers and passes them to the constructor. It
 * then runs the MembersInjector on the new object before returning it, so constructor and member
 * injection both happen on every call. create() only stores the Providers and the injector;
 * nothing is resolved until get().
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookTextSizeInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RecipeIngredientsViewModel_Factory implements Factory<RecipeIngredientsViewModel> {
  /**
   * Applies any field or method injection the view model declares, after its constructor has run.
   */
  private final MembersInjector<RecipeIngredientsViewModel>
      recipeIngredientsViewModelMembersInjector;

  private final Provider<EventBus> evenBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<RecipeCookTextSizeInteractor> textSizeInteractorProvider;

  public RecipeIngredientsViewModel_Factory(
      MembersInjector<RecipeIngredientsViewModel> recipeIngredientsViewModelMembersInjector,
      Provider<EventBus> evenBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<RecipeCookTextSizeInteractor> textSizeInteractorProvider) {
    this.recipeIngredientsViewModelMembersInjector = recipeIngredientsViewModelMembersInjector;
    this.evenBusProvider = evenBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.textSizeInteractorProvider = textSizeInteractorProvider;
  }

  @Override
  public RecipeIngredientsViewModel get() {
    // Returns the same instance it was given, now with its members injected; each call yields a
    // separate view model.
    return MembersInjectors.injectMembers(
        recipeIngredientsViewModelMembersInjector,
        new RecipeIngredientsViewModel(
            evenBusProvider.get(), resourcesProvider.get(), textSizeInteractorProvider.get()));
  }

  public static Factory<RecipeIngredientsViewModel> create(
      MembersInjector<RecipeIngredientsViewModel> recipeIngredientsViewModelMembersInjector,
      Provider<EventBus> evenBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<RecipeCookTextSizeInteractor> textSizeInteractorProvider) {
    return new RecipeIngredientsViewModel_Factory(
        recipeIngredientsViewModelMembersInjector,
        evenBusProvider,
        resourcesProvider,
        textSizeInteractorProvider);
  }
}
