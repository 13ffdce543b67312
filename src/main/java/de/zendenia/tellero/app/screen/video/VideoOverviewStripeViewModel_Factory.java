/*
 * Dagger factory for VideoOverviewStripeViewModel. Each get call takes a tracking interactor from
 * the provider, constructs a new view model with it, then applies the members injector before
 * returning.
 */
package de.zendenia.tellero.app.screen.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class VideoOverviewStripeViewModel_Factory implements Factory<VideoOverviewStripeViewModel> {
  private final MembersInjector<VideoOverviewStripeViewModel>
      videoOverviewStripeViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingProvider;

  public VideoOverviewStripeViewModel_Factory(
      MembersInjector<VideoOverviewStripeViewModel> videoOverviewStripeViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider) {
    this.videoOverviewStripeViewModelMembersInjector = videoOverviewStripeViewModelMembersInjector;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Members injection runs after the constructor, so anything it sets is not yet available while
   * the constructor runs.
   */
  @Override
  public VideoOverviewStripeViewModel get() {
    VideoOverviewStripeViewModel instance = new VideoOverviewStripeViewModel(trackingProvider.get());
    MembersInjectors.injectMembers(videoOverviewStripeViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector and provider in a new factory.
   */
  public static Factory<VideoOverviewStripeViewModel> create(
      MembersInjector<VideoOverviewStripeViewModel> videoOverviewStripeViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider) {
    return new VideoOverviewStripeViewModel_Factory(
        videoOverviewStripeViewModelMembersInjector, trackingProvider);
  }
}
