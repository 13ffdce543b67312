/*
 * Produces RecipeImageDetailFragmentViewModel instances. Each get() pulls a fresh value from every
 * provider and passes them to the view model's constructor in its parameter order: api, event bus,
 * resources, user service, tracking, OAuth interactor. It then applies the members injector to the
 * new object and returns it. The providers and injector are fixed at construction, and create is a
 * static shorthand for the constructor.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RecipeImageDetailFragmentViewModel_Factory implements Factory<RecipeImageDetailFragmentViewModel> {
  /**
   * Applied after the constructor has run, so any member injection acts on a fully constructed
   * view model.
   */
  private final MembersInjector<RecipeImageDetailFragmentViewModel> recipeImageDetailFragmentViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<OAuthInteractor> oAuthInteractorProvider;

  public RecipeImageDetailFragmentViewModel_Factory(
      MembersInjector<RecipeImageDetailFragmentViewModel> recipeImageDetailFragmentViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<UserService> userServiceProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<OAuthInteractor> oAuthInteractorProvider) {
    this.recipeImageDetailFragmentViewModelMembersInjector = recipeImageDetailFragmentViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingProvider = trackingProvider;
    this.oAuthInteractorProvider = oAuthInteractorProvider;
  }

  @Override
  public RecipeImageDetailFragmentViewModel get() {
    // Provider.get is called once per dependency on every get(), so whether instances are shared
    // depends on each provider's scope.
    return MembersInjectors.injectMembers(recipeImageDetailFragmentViewModelMembersInjector, new RecipeImageDetailFragmentViewModel(apiProvider.get(), eventBusProvider.get(), resourcesProvider.get(), userServiceProvider.get(), trackingProvider.get(), oAuthInteractorProvider.get()));
  }

  public static Factory<RecipeImageDetailFragmentViewModel> create(
      MembersInjector<RecipeImageDetailFragmentViewModel> recipeImageDetailFragmentViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<UserService> userServiceProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<OAuthInteractor> oAuthInteractorProvider) {  
      return new RecipeImageDetailFragmentViewModel_Factory(recipeImageDetailFragmentViewModelMembersInjector, apiProvider, eventBusProvider, resourcesProvider, userServiceProvider, trackingProvider, oAuthInteractorProvider);
  }
}
