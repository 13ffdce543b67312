/*
 * Builds RecipeSimilarViewModel instances for Dagger. Each get() call takes a value from each of
 * the six providers, passes them to the view model constructor, and then hands the new object to
 * the members injector so that member injection runs after construction. The class holds only the
 * providers and the injector and keeps no instance between calls, so whether a dependency is
 * shared depends on how its provider is scoped. create() is a static entry point that only
 * forwards its arguments to the constructor.
 */
package de.zendenia.tellero.app.screen.recipe.standard.similar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.log.LogService;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RecipeSimilarViewModel_Factory implements Factory<RecipeSimilarViewModel> {
  private final MembersInjector<RecipeSimilarViewModel> recipeSimilarViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<RemoteConfigService> featureFlagProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public RecipeSimilarViewModel_Factory(
      MembersInjector<RecipeSimilarViewModel> recipeSimilarViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<LogService> logServiceProvider,
      Provider<RemoteConfigService> featureFlagProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.recipeSimilarViewModelMembersInjector = recipeSimilarViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.logServiceProvider = logServiceProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public RecipeSimilarViewModel get() {
    // Construction comes first and member injection second, so anything the members injector sets
    // is not yet present while the RecipeSimilarViewModel constructor runs; the constructor can
    // only rely on the six arguments passed to it.
    return MembersInjectors.injectMembers(
        recipeSimilarViewModelMembersInjector,
        new RecipeSimilarViewModel(
            apiProvider.get(),
            eventBusProvider.get(),
            resourcesProvider.get(),
            logServiceProvider.get(),
            featureFlagProvider.get(),
            trackingInteractorProvider.get()));
  }

  /**
   * Adds no caching or validation; it forwards all seven arguments unchanged, so a null provider
   * passed here only fails later when get() calls it.
   */
  public static Factory<RecipeSimilarViewModel> create(
      MembersInjector<RecipeSimilarViewModel> recipeSimilarViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<LogService> logServiceProvider,
      Provider<RemoteConfigService> featureFlagProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new RecipeSimilarViewModel_Factory(
        recipeSimilarViewModelMembersInjector,
        apiProvider,
        eventBusProvider,
        resourcesProvider,
        logServiceProvider,
        featureFlagProvider,
        trackingInteractorProvider);
  }
}
