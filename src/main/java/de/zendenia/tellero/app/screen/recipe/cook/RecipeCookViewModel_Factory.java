/*
 * Builds RecipeCookViewModel instances for Dagger by combining constructor injection with member
 * injection. The constructor, or the static create method, stores one Provider for each of the
 * seven constructor dependencies, plus a MembersInjector. Each call to get asks every provider for
 * a value, constructs the view model with those values and then runs the members injector on the
 * new object. No instance is cached here, so every get call yields a fresh RecipeCookViewModel.
 */
package de.zendenia.tellero.app.screen.recipe.cook;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.recipe.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RecipeCookViewModel_Factory implements Factory<RecipeCookViewModel> {
  /**
   * Applied to each new view model after its constructor has run, so injected fields or methods
   * can rely on the constructor arguments already being set.
   */
  private final MembersInjector<RecipeCookViewModel> recipeCookViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<PreferencesService> preferencesProvider;

  private final Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider;

  private final Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;

  private final Provider<RecipeCookTextSizeInteractor> textSizeInteractorProvider;

  public RecipeCookViewModel_Factory(
      MembersInjector<RecipeCookViewModel> recipeCookViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<PreferencesService> preferencesProvider,
      Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<RecipeCookTextSizeInteractor> textSizeInteractorProvider) {
    this.recipeCookViewModelMembersInjector = recipeCookViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.trackingProvider = trackingProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
    this.showUserRecipesInteractorProvider = showUserRecipesInteractorProvider;
    this.cookbookRecipeInteractorProvider = cookbookRecipeInteractorProvider;
    this.textSizeInteractorProvider = textSizeInteractorProvider;
  }

  @Override
  public RecipeCookViewModel get() {
    // The provider values are passed in the constructor's parameter order.
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance, so callers receive a view model that has gone through both constructor and member
    // injection.
    return MembersInjectors.injectMembers(recipeCookViewModelMembersInjector, new RecipeCookViewModel(eventBusProvider.get(), trackingProvider.get(), resourcesProvider.get(), preferencesProvider.get(), showUserRecipesInteractorProvider.get(), cookbookRecipeInteractorProvider.get(), textSizeInteractorProvider.get()));
  }

  /**
   * A static entry point that builds the factory from the same eight arguments, in the same order,
   * as the constructor.
   */
  public static Factory<RecipeCookViewModel> create(
      MembersInjector<RecipeCookViewModel> recipeCookViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<PreferencesService> preferencesProvider,
      Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<RecipeCookTextSizeInteractor> textSizeInteractorProvider) {
    return new RecipeCookViewModel_Factory(recipeCookViewModelMembersInjector, eventBusProvider, trackingProvider, resourcesProvider, preferencesProvider, showUserRecipesInteractorProvider, cookbookRecipeInteractorProvider, textSizeInteractorProvider);
  }
}
