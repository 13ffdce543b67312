/*
 * Builds VideoOverviewViewModel for Dagger injection. Each get call takes a value from each of the
 * four providers, passes them to the package-private constructor in its parameter order, and then
 * runs the members injector on the new instance before returning it. The static create method only
 * wraps the constructor, so callers can obtain the factory as a plain Factory type.
 */
package de.zendenia.tellero.app.screen.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class VideoOverviewViewModel_Factory implements Factory<VideoOverviewViewModel> {
  /**
   * Applied after construction, so any member injection sees the constructor-set fields already in
   * place.
   */
  private final MembersInjector<VideoOverviewViewModel> videoOverviewViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  public VideoOverviewViewModel_Factory(
      MembersInjector<VideoOverviewViewModel> videoOverviewViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider) {
    this.videoOverviewViewModelMembersInjector = videoOverviewViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public VideoOverviewViewModel get() {
    return MembersInjectors.injectMembers(
        videoOverviewViewModelMembersInjector,
        new VideoOverviewViewModel(
            apiProvider.get(), eventBusProvider.get(), resourcesProvider.get(), trackingProvider.get()));
  }

  /**
   * Takes the same five arguments as the constructor and returns the new factory typed as Factory.
   */
  public static Factory<VideoOverviewViewModel> create(
      MembersInjector<VideoOverviewViewModel> videoOverviewViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider) {
    return new VideoOverviewViewModel_Factory(
        videoOverviewViewModelMembersInjector,
        apiProvider,
        eventBusProvider,
        resourcesProvider,
        trackingProvider);
  }
}
