/*
 * Implements Dagger's Factory for RecipeRatingDialogViewModel. It keeps one Provider for each
 * constructor dependency plus a MembersInjector, and get() builds a new view model from the
 * current provider values and then runs member injection on it. The static create method takes all
 * six dependencies and returns a factory wired with them, ready for get() to be called as needed.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ratingdialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RecipeRatingDialogViewModel_Factory implements Factory<RecipeRatingDialogViewModel> {
  /**
   * Applied after construction to fill any field or method injection points of the view model.
   */
  private final MembersInjector<RecipeRatingDialogViewModel> recipeRatingDialogViewModelMembersInjector;
  private final Provider<UserService> userServiceProvider;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<ApiService> apiProvider;
  private final Provider<TrackingInteractor> trackingProvider;
  private final Provider<EventBus> eventBusProvider;

  public RecipeRatingDialogViewModel_Factory(
      MembersInjector<RecipeRatingDialogViewModel> recipeRatingDialogViewModelMembersInjector,
      Provider<UserService> userServiceProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ApiService> apiProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider) {
    this.recipeRatingDialogViewModelMembersInjector = recipeRatingDialogViewModelMembersInjector;
    this.userServiceProvider = userServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.apiProvider = apiProvider;
    this.trackingProvider = trackingProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RecipeRatingDialogViewModel get() {
    // Each call builds a fresh instance. The providers are passed by position, so their order has
    // to match the constructor's: user, resources, api, tracking, event bus. injectMembers returns
    // the injected object under a more general type, which is why the result is cast back.
    return (RecipeRatingDialogViewModel) MembersInjectors.injectMembers(
        recipeRatingDialogViewModelMembersInjector,
        new RecipeRatingDialogViewModel(
            userServiceProvider.get(), resourcesProvider.get(), apiProvider.get(), trackingProvider.get(), eventBusProvider.get()));
  }

  public static Factory<RecipeRatingDialogViewModel> create(
      MembersInjector<RecipeRatingDialogViewModel> recipeRatingDialogViewModelMembersInjector,
      Provider<UserService> userServiceProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ApiService> apiProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider) {
    return new RecipeRatingDialogViewModel_Factory(recipeRatingDialogViewModelMembersInjector, userServiceProvider, resourcesProvider, apiProvider, trackingProvider, eventBusProvider);
  }
}
