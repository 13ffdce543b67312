/*
 * Builds VideoInfoStripeViewModel instances for Dagger. Each get() call takes a TrackingInteractor
 * and an EventBus from the providers and calls the package-private @Inject constructor. It then
 * applies the members injector to the result before returning it. create() wraps the same three
 * collaborators in a new factory without touching the providers.
 */
package de.zendenia.tellero.app.screen.video.player;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class VideoInfoStripeViewModel_Factory
    implements Factory<VideoInfoStripeViewModel> {
  private final MembersInjector<VideoInfoStripeViewModel>
      videoInfoStripeViewModelMembersInjector;

  /**
   * Providers are resolved on each get(), so instance sharing depends entirely on how they are
   * bound.
   */
  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<EventBus> eventBusProvider;

  public VideoInfoStripeViewModel_Factory(
      MembersInjector<VideoInfoStripeViewModel> videoInfoStripeViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider) {
    this.videoInfoStripeViewModelMembersInjector = videoInfoStripeViewModelMembersInjector;
    this.trackingProvider = trackingProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public VideoInfoStripeViewModel get() {
    // Constructor arguments are set before members injection runs, and the injector returns the
    // same instance.
    return (VideoInfoStripeViewModel)
        MembersInjectors.injectMembers(
            videoInfoStripeViewModelMembersInjector,
            new VideoInfoStripeViewModel(trackingProvider.get(), eventBusProvider.get()));
  }

  public static Factory<VideoInfoStripeViewModel> create(
      MembersInjector<VideoInfoStripeViewModel> videoInfoStripeViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider) {
    return new VideoInfoStripeViewModel_Factory(
        videoInfoStripeViewModelMembersInjector, trackingProvider, eventBusProvider);
  }
}
