/*
 * Builds RecipeCommentsViewModel instances for Dagger: get pulls one value from each provider,
 * passes them to the constructor in the constructor's parameter order, then runs the members
 * injector on the new object before returning it. Each get call creates a new view model. The
 * static create method only wraps the constructor and keeps the same argument order.
 */
package de.zendenia.tellero.app.screen.recipe.standard.comments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RecipeCommentsViewModel_Factory
    implements Factory<RecipeCommentsViewModel> {
  /**
   * Applies field or method injection to the view model after it is constructed.
   */
  private final MembersInjector<RecipeCommentsViewModel>
      recipeCommentsViewModelMembersInjector;
  private final Provider<ApiService> apiProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<TrackingInteractor> trackingInteractorProvider;
  private final Provider<RemoteConfigService> featureFlagProvider;

  public RecipeCommentsViewModel_Factory(
      MembersInjector<RecipeCommentsViewModel>
          recipeCommentsViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<UserService> userServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<RemoteConfigService> featureFlagProvider) {
    this.recipeCommentsViewModelMembersInjector =
        recipeCommentsViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Calls each provider on every get, so a provider that is not scoped supplies a new dependency
   * for each view model.
   */
  @Override
  public RecipeCommentsViewModel get() {
    return MembersInjectors.injectMembers(
        recipeCommentsViewModelMembersInjector,
        new RecipeCommentsViewModel(
            apiProvider.get(),
            eventBusProvider.get(),
            resourcesProvider.get(),
            userServiceProvider.get(),
            trackingInteractorProvider.get(),
            featureFlagProvider.get()));
  }

  /**
   * The parameters must be passed in the same order as the constructor's, since both have the same
   * list of provider types.
   */
  public static Factory<RecipeCommentsViewModel> create(
      MembersInjector<RecipeCommentsViewModel>
          recipeCommentsViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<UserService> userServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<RemoteConfigService> featureFlagProvider) {
    return new RecipeCommentsViewModel_Factory(
        recipeCommentsViewModelMembersInjector,
        apiProvider,
        eventBusProvider,
        resourcesProvider,
        userServiceProvider,
        trackingInteractorProvider,
        featureFlagProvider);
  }
}
