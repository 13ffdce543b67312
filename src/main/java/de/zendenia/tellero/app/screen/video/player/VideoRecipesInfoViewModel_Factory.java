/*
 * Builds VideoRecipesInfoViewModel instances for Dagger. get() pulls a value from each of the four
 * providers and passes them to the package-private constructor in the order tracking, event bus,
 * api, resources. It then runs the members injector on the new object. The static create method
 * only wraps the given injector and providers in a new factory, and nothing is resolved until
 * get() is called.
 */
package de.zendenia.tellero.app.screen.video.player;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class VideoRecipesInfoViewModel_Factory implements Factory<VideoRecipesInfoViewModel> {
  /**
   * This injector is applied only after construction, so any member injection sees an object whose
   * constructor has already run.
   */
  private final MembersInjector<VideoRecipesInfoViewModel> videoRecipesInfoViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public VideoRecipesInfoViewModel_Factory(
      MembersInjector<VideoRecipesInfoViewModel> videoRecipesInfoViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.videoRecipesInfoViewModelMembersInjector = videoRecipesInfoViewModelMembersInjector;
    this.trackingProvider = trackingProvider;
    this.eventBusProvider = eventBusProvider;
    this.apiProvider = apiProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public VideoRecipesInfoViewModel get() {
    // Every call builds a new view model and asks each provider again; the factory caches nothing
    // itself.
    VideoRecipesInfoViewModel instance =
        new VideoRecipesInfoViewModel(
            trackingProvider.get(),
            eventBusProvider.get(),
            apiProvider.get(),
            resourcesServiceProvider.get());
    MembersInjectors.injectMembers(videoRecipesInfoViewModelMembersInjector, instance);
    return instance;
  }

  public static Factory<VideoRecipesInfoViewModel> create(
      MembersInjector<VideoRecipesInfoViewModel> videoRecipesInfoViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    // Keeps the same argument order as the constructor, so swapping providers here would hand the
    // wrong one to each field.
    return new VideoRecipesInfoViewModel_Factory(
        videoRecipesInfoViewModelMembersInjector,
        trackingProvider,
        eventBusProvider,
        apiProvider,
        resourcesServiceProvider);
  }
}
