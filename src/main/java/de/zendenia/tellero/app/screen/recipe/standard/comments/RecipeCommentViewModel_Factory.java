/*
 * Dagger factory for RecipeCommentViewModel. get pulls a context provider and a resources service
 * from their providers, constructs the view model, and then applies member injection.
 */
package de.zendenia.tellero.app.screen.recipe.standard.comments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

/**
 * Factory for RecipeCommentViewModel. Each call to get returns a new view model.
 */
public final class RecipeCommentViewModel_Factory implements Factory<RecipeCommentViewModel> {
  private final MembersInjector<RecipeCommentViewModel> recipeCommentViewModelMembersInjector;

  private final Provider<ContextProvider> contextProvider;

  private final Provider<ResourcesService> resourcesProvider;

  public RecipeCommentViewModel_Factory(
      MembersInjector<RecipeCommentViewModel> recipeCommentViewModelMembersInjector,
      Provider<ContextProvider> contextProvider,
      Provider<ResourcesService> resourcesProvider) {
    this.recipeCommentViewModelMembersInjector = recipeCommentViewModelMembersInjector;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RecipeCommentViewModel get() {
    // The arguments follow the view model constructor's order: the context provider first, then
    // resources.
    RecipeCommentViewModel instance =
        new RecipeCommentViewModel(contextProvider.get(), resourcesProvider.get());
    // Member injection runs only after the constructor has finished.
    MembersInjectors.injectMembers(recipeCommentViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point that simply wraps the constructor.
   */
  public static Factory<RecipeCommentViewModel> create(
      MembersInjector<RecipeCommentViewModel> recipeCommentViewModelMembersInjector,
      Provider<ContextProvider> contextProvider,
      Provider<ResourcesService> resourcesProvider) {
    return new RecipeCommentViewModel_Factory(
        recipeCommentViewModelMembersInjector, contextProvider, resourcesProvider);
  }
}
