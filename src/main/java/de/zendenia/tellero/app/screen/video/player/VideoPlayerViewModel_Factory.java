/*
 * Creates VideoPlayerViewModel instances for Dagger from eight inputs: one members injector and
 * seven providers, one per constructor dependency. Each get() call pulls a new value from every
 * provider, builds the view model, applies member injection, and returns the injected instance.
 */
package de.zendenia.tellero.app.screen.video.player;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  /**
   * Fills the view model's injectable members after construction. The constructor itself only
   * receives the seven services.
   */
  private final MembersInjector<VideoPlayerViewModel> videoPlayerViewModelMembersInjector;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<VideoAdUrlInteractor> videoAdUrlInteractorProvider;

  /**
   * Only stores the injector and providers. No provider is called until get().
   */
  public VideoPlayerViewModel_Factory(
      MembersInjector<VideoPlayerViewModel> videoPlayerViewModelMembersInjector,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<VideoAdUrlInteractor> videoAdUrlInteractorProvider) {
    this.videoPlayerViewModelMembersInjector = videoPlayerViewModelMembersInjector;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.trackingProvider = trackingProvider;
    this.videoAdUrlInteractorProvider = videoAdUrlInteractorProvider;
  }

  /**
   * Provider values are passed in the view model's constructor parameter order. Since a provider
   * may return a new object on each call, two get() calls can give view models with different
   * dependency instances. The members injector runs on the freshly built object, and its result is
   * returned.
   */
  @Override
  public VideoPlayerViewModel get() {
    return MembersInjectors.injectMembers(
        videoPlayerViewModelMembersInjector,
        new VideoPlayerViewModel(
            adFreeInteractorProvider.get(),
            networkServiceProvider.get(),
            preferencesServiceProvider.get(),
            eventBusProvider.get(),
            resourcesServiceProvider.get(),
            trackingProvider.get(),
            videoAdUrlInteractorProvider.get()));
  }

  /**
   * Static entry point taking the same arguments as the constructor. It returns the factory
   * through its Factory interface.
   */
  public static Factory<VideoPlayerViewModel> create(
      MembersInjector<VideoPlayerViewModel> videoPlayerViewModelMembersInjector,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<VideoAdUrlInteractor> videoAdUrlInteractorProvider) {
    return new VideoPlayerViewModel_Factory(
        videoPlayerViewModelMembersInjector,
        adFreeInteractorProvider,
        networkServiceProvider,
        preferencesServiceProvider,
        eventBusProvider,
        resourcesServiceProvider,
        trackingProvider,
        videoAdUrlInteractorProvider);
  }
}
