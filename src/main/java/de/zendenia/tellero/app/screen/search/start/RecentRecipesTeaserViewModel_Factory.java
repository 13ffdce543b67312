/*
 * Creates RecentRecipesTeaserViewModel instances for Dagger injection. Each get() pulls a value
 * from each of the three providers and passes them to the constructor in the order service, event
 * bus, click interactor. It then runs the members injector on the new object before returning it.
 * create() is a static shortcut to the constructor, and the factory holds only the injector and
 * providers it was given.
 */
package de.zendenia.tellero.app.screen.search.start;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.screen.recipe.RecipeClickInteractor;

import javax.inject.Provider;

public final class RecentRecipesTeaserViewModel_Factory implements Factory<RecentRecipesTeaserViewModel> {
  private final MembersInjector<RecentRecipesTeaserViewModel> recentRecipesTeaserViewModelMembersInjector;

  private final Provider<RecentRecipesService> recentRecipesServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecipeClickInteractor> recipeClickInteractorProvider;

  public RecentRecipesTeaserViewModel_Factory(
      MembersInjector<RecentRecipesTeaserViewModel> recentRecipesTeaserViewModelMembersInjector,
      Provider<RecentRecipesService> recentRecipesServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RecipeClickInteractor> recipeClickInteractorProvider) {
    this.recentRecipesTeaserViewModelMembersInjector = recentRecipesTeaserViewModelMembersInjector;
    this.recentRecipesServiceProvider = recentRecipesServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.recipeClickInteractorProvider = recipeClickInteractorProvider;
  }

  @Override
  public RecentRecipesTeaserViewModel get() {
    // Constructor injection happens first and members injection second, so injected members are
    // set on an already constructed object. Every call returns a new view model instance.
    return MembersInjectors.injectMembers(
        recentRecipesTeaserViewModelMembersInjector,
        new RecentRecipesTeaserViewModel(
            recentRecipesServiceProvider.get(),
            eventBusProvider.get(),
            recipeClickInteractorProvider.get()));
  }

  public static Factory<RecentRecipesTeaserViewModel> create(
      MembersInjector<RecentRecipesTeaserViewModel> recentRecipesTeaserViewModelMembersInjector,
      Provider<RecentRecipesService> recentRecipesServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RecipeClickInteractor> recipeClickInteractorProvider) {
    return new RecentRecipesTeaserViewModel_Factory(
        recentRecipesTeaserViewModelMembersInjector,
        recentRecipesServiceProvider,
        eventBusProvider,
        recipeClickInteractorProvider);
  }
}
