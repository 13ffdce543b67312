/*
 * Builds RecipeImageDetailViewModel instances for Dagger. get takes one value from each of the
 * four providers, passes them to the constructor in parameter order, and then hands the new object
 * to the members injector. The injected instance is what callers receive, and create is only a
 * static wrapper around the constructor.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RecipeImageDetailViewModel_Factory
    implements Factory<RecipeImageDetailViewModel> {
  /**
   * Runs after construction, so any fields it sets are not yet available inside the view model's
   * constructor.
   */
  private final MembersInjector<RecipeImageDetailViewModel>
      recipeImageDetailViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public RecipeImageDetailViewModel_Factory(
      MembersInjector<RecipeImageDetailViewModel> recipeImageDetailViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.recipeImageDetailViewModelMembersInjector = recipeImageDetailViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  /**
   * Every call creates a new view model. Whether the dependencies are shared between calls depends
   * on the scope of each provider.
   */
  @Override
  public RecipeImageDetailViewModel get() {
    // MembersInjectors.injectMembers applies field injection and returns the same instance.
    return MembersInjectors.injectMembers(
        recipeImageDetailViewModelMembersInjector,
        new RecipeImageDetailViewModel(
            apiProvider.get(),
            eventBusProvider.get(),
            resourcesProvider.get(),
            trackingInteractorProvider.get()));
  }

  /**
   * Static entry point; it only stores the injector and providers for later get calls.
   */
  public static Factory<RecipeImageDetailViewModel> create(
      MembersInjector<RecipeImageDetailViewModel> recipeImageDetailViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new RecipeImageDetailViewModel_Factory(
        recipeImageDetailViewModelMembersInjector,
        apiProvider,
        eventBusProvider,
        resourcesProvider,
        trackingInteractorProvider);
  }
}
