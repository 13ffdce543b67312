/*
 * Dagger factory for VideoFormatViewModel that holds one provider per constructor argument plus a
 * members injector. Each get call pulls a fresh value from every provider, constructs the view
 * model, then runs members injection on it before returning, so every call yields a new view
 * model.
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

public final class VideoFormatViewModel_Factory implements Factory<VideoFormatViewModel> {
  private final MembersInjector<VideoFormatViewModel> videoFormatViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  public VideoFormatViewModel_Factory(
      MembersInjector<VideoFormatViewModel> videoFormatViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider) {
    this.videoFormatViewModelMembersInjector = videoFormatViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Arguments must stay in the order api, event bus, resources, tracking to match the view model
   * constructor. Members injection runs only after construction, so injected members are not
   * available inside the constructor.
   */
  @Override
  public VideoFormatViewModel get() {
    VideoFormatViewModel instance =
        new VideoFormatViewModel(
            apiProvider.get(), eventBusProvider.get(), resourcesProvider.get(), trackingProvider.get());
    MembersInjectors.injectMembers(videoFormatViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point returning a new factory that wraps the given injector and providers as they
   * are.
   */
  public static Factory<VideoFormatViewModel> create(
      MembersInjector<VideoFormatViewModel> videoFormatViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider) {
    return new VideoFormatViewModel_Factory(
        videoFormatViewModelMembersInjector,
        apiProvider,
        eventBusProvider,
        resourcesProvider,
        trackingProvider);
  }
}
